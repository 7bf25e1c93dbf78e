/*
 * Shows the help layout through view binding. BtnBack closes the screen, disabling the tapped view
 * while finish() is requested and enabling it again afterwards.
 */
package app.beldabex.qurankareemproject.Views;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.beldabex.qurankareemproject.databinding.ActivityHelpBinding;

public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityHelpBinding.inflate(getLayoutInflater()).getRoot());
    }

    public void BtnBack(View view) {
        view.setEnabled(false);
        finish();
        view.setEnabled(true);
    }
}
