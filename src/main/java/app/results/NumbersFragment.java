/*
 * Shows the day's stored numbers in three text views and starts an Ld.a request whose result lands
 * in the ad field. The numbers come from the APP_DATA preferences written by StartupTask, and each
 * text keeps its layout text with the values appended. All three texts start invisible, and the
 * share button gets a RevealNumbersListener bound to this fragment.
 */
package app.results;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.Ld;
import com.obsanix.sattakingg.R;

public class NumbersFragment extends Fragment {
    public TextView firstText, secondText, restText;
    public AppCompatButton button;
    /**
     * Set by AdLoadCallback.f and cleared by AdLoadCallback.c, and by AdEventCallback on dismissal
     * or on failure to show.
     */
    public Ld ad;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new request is made on every view creation, so recreating the view starts another
        // load.
        D0.e_2 adRequest = new D0.e_2(new B.h_2(2));
        Ld.a(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            new AdLoadCallback(this)
        );

        View layout = inflater.inflate(R.layout.fragment_numbers, container, false);
        SharedPreferences prefs = getContext().getSharedPreferences("APP_DATA", Context.MODE_PRIVATE);

        button = layout.findViewById(R.id.shareButton);
        button.setOnClickListener(new RevealNumbersListener(this));

        firstText = layout.findViewById(R.id.firstText);
        // A missing key appends an empty string, so the text shows its layout label followed by
        // two blank lines.
        firstText.setText(firstText.getText().toString() + "\n\n" + prefs.getString("NUMBER_1", ""));

        secondText = layout.findViewById(R.id.secondText);
        String second = secondText.getText().toString() + "\n\n" + prefs.getString("NUMBER_2", "") + " & " + prefs.getString("NUMBER_3", "");
        secondText.setText(second);

        restText = layout.findViewById(R.id.restText);
        String third = restText.getText().toString() + "\n\n";
        // Reads keys NUMBER_4 to NUMBER_15, twelve values, each preceded by " * "; a final " *"
        // closes the row.
        for (int i = 4; i < 16; i++) third += " * " + prefs.getString("NUMBER_" + i, "");
        third += " *";
        restText.setText(third);

        firstText.setVisibility(View.INVISIBLE);
        secondText.setVisibility(View.INVISIBLE);
        restText.setVisibility(View.INVISIBLE);
        return layout;
    }
}
