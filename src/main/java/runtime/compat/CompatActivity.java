package runtime.compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * appcompat's AppCompatActivity under a renamed name (the base of the app's plain activities).
 */
public abstract class CompatActivity extends AppCompatActivity {
}
