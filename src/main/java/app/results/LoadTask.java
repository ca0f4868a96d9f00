/*
 * Runs one of two startup steps depending on mode. Mode 0 posts StartupTask mode 0 to the handler.
 * Any other mode calls MainActivity.loadResults on the current thread and then always posts
 * StartupTask mode 1, even after an IOException.
 */
package app.results;

import android.os.Handler;
import android.widget.Toast;

import com.obsanix.sattakingg.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

public final class LoadTask implements Runnable {
    public final MainActivity icThis;
    public final int mode;
    public final Handler handler;
    public LoadTask(MainActivity icThis, Handler handler, int mode) {
        this.mode = mode;
        this.icThis = icThis;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Runnable r = new StartupTask(icThis, 0);
                this.handler.post(r);
                break;
            }
            default: {
                try {
                    this.icThis.loadResults();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A page that could not be fetched leaves no results, so only JODI is shown.
                    this.icThis.results = new ArrayList();
                    // The toast goes through the handler because this branch runs on the
                    // single-thread executor that StartupTask submits it to.
                    this.handler.post(() -> Toast.makeText(icThis, "Something went wrong", 0).show());
                }
                Runnable r = new StartupTask(icThis, 1);
                this.handler.post(r);
                break;
            }
        }
    }
}
