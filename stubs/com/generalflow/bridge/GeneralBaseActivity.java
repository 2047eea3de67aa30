/*
 * Stand-in for the GeneralFlow SDK's base activity (see GeneralSDK). A tap on the registered
 * premium button asks to buy premium; the stand-in answers unpaid, says so on screen and unlocks
 * nothing, then lets the screen update its buttons through manageButton().
 */
package com.generalflow.bridge;

import android.app.Activity;
import android.widget.Button;
import android.widget.Toast;

public abstract class GeneralBaseActivity extends Activity {

    protected abstract void manageButton();

    protected void registerPButton(Button button) {
        button.setOnClickListener(v -> {
            Toast.makeText(this, "Purchase did not go through: premium is not available",
                    Toast.LENGTH_LONG).show();
            manageButton();
        });
    }
}
