package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.UUID;

/**
 * Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity, the screen the
 * sign-in intent opens: the user types a name and taps "Sign in", which makes a local account,
 * stores it as the signed-in one (i6.n_2) and returns it; back returns without an account.
 */
public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(this);
        name.setHint("Name");
        // the system's ids for a text field and a dialog's first button, so the screen can be used by id
        name.setId(android.R.id.edit);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setId(android.R.id.button1);
        signIn.setOnClickListener(v -> {
            String displayName = name.getText().toString().trim();
            if (displayName.isEmpty()) {
                name.setError("Enter a name");
                return;
            }
            GoogleSignInAccount account = new GoogleSignInAccount(UUID.randomUUID().toString(), displayName);
            i6.n_2.b(this).save(account);
            setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account)
                    .putExtra("googleSignInStatus", Status.B));
            finish();
        });
        layout.addView(name);
        layout.addView(signIn);
        setContentView(layout);
    }
}
