// Stand-in for the login screen, which lies outside this project.
package app.ott.com.ui.login;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class Login extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, Login.class));
    }
}
