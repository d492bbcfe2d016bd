/*
 * Checks and requests media-storage runtime permissions, choosing the permission set by Android
 * version: the three READ_MEDIA permissions from API 33 (TIRAMISU) on, and external-storage read
 * and write below it. Both methods use the same split, so a request asks for exactly what the
 * check tests.
 */
package grid.art.drawing.artist.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * Results come back to the activity's onRequestPermissionsResult under this code.
     */
    public static final int REQUEST_MEDIA_PERMISSION = 1234;

    public static boolean isMediaPermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean readImagePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            boolean readVideoPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            boolean readAudioPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;

            // All three must be granted, so granting images alone still returns false.
            if (!readImagePermission || !readAudioPermission || !readVideoPermission) {
                return false;
            }

        } else {
            boolean writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            // Below API 33 both read and write must be granted.
            if (!writePermission || !readPermission) {
                return false;
            }
        }
        return true;
    }

    /**
     * The system dialog runs asynchronously and this returns before the user answers, so callers
     * check the grant again in the result callback.
     */
    public static void requestMediaPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO,},
                    REQUEST_MEDIA_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_MEDIA_PERMISSION);
        }
    }
}
