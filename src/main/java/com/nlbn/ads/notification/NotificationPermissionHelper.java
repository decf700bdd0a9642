package com.nlbn.ads.notification;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nlbn.ads.R;

/**
 * Requests POST_NOTIFICATIONS. After the user has refused for good, it can instead show a dialog
 * that sends them to the system settings.
 */
public class NotificationPermissionHelper {

    public interface GrantedCallback {
        void onGranted();
    }

    public interface DeniedCallback {
        void onDenied();
    }

    private static final String PREFS_NAME = "notif_perm_prefs";
    /**
     * Persists across launches. It is set when a denial leaves no rationale to show and cleared
     * whenever notifications are granted.
     */
    private static final String KEY_RATIONALE_FAILED = "notif_rationale_failed";

    private final Activity activity;
    /**
     * Unboxed in checkAndRequest, so it must be non-null whenever the stored flag and the remote
     * config switch are both true.
     */
    private Boolean showDialogPermission;
    private final GrantedCallback onGranted;
    private final DeniedCallback onDenied;
    private final SharedPreferences prefs;

    private ActivityResultLauncher<String> permLauncher;
    private ActivityResultLauncher<Intent> settingsLauncher;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper. From Android 11 up it polls, while the activity lives and until the
     * user returns from settings, until notifications are enabled, then
     * restarts this activity's class in a fresh task and clears the existing one. Below Android 11
     * it returns without rescheduling, so polling stops at once.
     */
    private final Runnable checkSettingOn = new Runnable() {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return;
            if (activity.isDestroyed()) return;

            if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                Intent launch = new Intent(activity, activity.getClass())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(launch);
                handler.removeCallbacks(this); // Dừng lại sau khi kích hoạt
            } else {
                // Polling goes on every 200 ms while notifications stay off and the user is in settings.
                handler.postDelayed(this, 200); // Kiểm tra lại sau 200ms nếu chưa bật
            }
        }
    };

    /**
     * Tạo helper.
     * @param activity activity gọi
     * @param showDialogPermission cho phép hiện dialog "Not Allow" (nếu user từng từ chối + tick Don't ask again)
     * @param onGranted callback khi quyền được cấp
     * @param onDenied callback khi quyền bị từ chối (hoặc user bấm Don’t Allow trên dialog)
     */
    public NotificationPermissionHelper(@NonNull Activity activity,
                                        Boolean showDialogPermission,
                                        @NonNull GrantedCallback onGranted,
                                        @NonNull DeniedCallback onDenied) {
        this.activity = activity;
        this.showDialogPermission = showDialogPermission;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.prefs = activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
    }

    /** Gọi 1 lần ở onCreate của Activity để đăng ký các launcher */
    public void register(@NonNull ActivityResultCaller caller) {
        // Both launchers must be registered before the caller reaches STARTED, as androidx
        // requires. They must also be registered before checkAndRequest, which launches
        // permLauncher.
        permLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                    // granted may be null; equals treats that as a denial.
                    if (Boolean.TRUE.equals(granted)) {
                        prefs.edit().remove(KEY_RATIONALE_FAILED).apply();
                        onGranted.onGranted();
                    } else {
                        // Nếu từ chối và user có tick Don't ask again → shouldShowRequestPermissionRationale = false
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                            prefs.edit().putBoolean(KEY_RATIONALE_FAILED, true).apply();
                        }
                        onDenied.onDenied();
                    }
                }
        );

        settingsLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The result code is ignored; only the actual notification state decides the
                    // outcome.
                    handler.removeCallbacks(checkSettingOn);
                    if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                        prefs.edit().remove(KEY_RATIONALE_FAILED).apply();
                        onGranted.onGranted();
                    } else {
                        onDenied.onDenied();
                    }
                }
        );
    }

    private int getScreenWidth(Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    private void launchSettings() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // App-level notification settings (Android 8+)
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            // Fallback app details page
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        settingsLauncher.launch(intent);
        // The first check runs 300 ms after settings open. Both this poll and the settingsLauncher
        // result may report back, so onGranted can run alongside the restart.
        handler.postDelayed(checkSettingOn, 300);
    }

    /**
     * Mở dialog kiểu “Not Allow” (tuỳ biến), khuyên user mở Settings.
     */
    private void showSettingsDialog() {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_notification_permission, null);
        Button btnAllow = dialogView.findViewById(R.id.btnAllow);
        Button btnDontAllow = dialogView.findViewById(R.id.btnDontAllow);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .setOnCancelListener(d -> onDenied.onDenied())
                .create();

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set text dùng string format (đúng cách trong Java)
        tvTitle.setText(activity.getString(R.string.notification_permission_title, activity.getString(R.string.app_name)));

        btnAllow.setOnClickListener(v -> {
            launchSettings(); // <-- Mở Settings app
            dialog.dismiss();
        });

        btnDontAllow.setOnClickListener(v -> {
            onDenied.onDenied(); // <-- Bỏ qua
            dialog.dismiss();
        });

        // The width is set after show() so that the dialog's own layout does not override it. For
        // example, 85% of a 1080 px screen gives 918 px.
        dialog.show();

        // Set width
        dialog.getWindow().setLayout((int) (getScreenWidth(activity) * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Gọi khi muốn xin quyền. Tự đọc showDialogPermission để điều hướng luồng. */
    public void checkAndRequest() {
        // Below Android 13 there is no runtime permission to request, so this reports granted even
        // when the user has turned notifications off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onGranted.onGranted();
            return;
        }

        // Already enabled counts as granted, and the stored flag is left untouched.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            onGranted.onGranted();
            return;
        }

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        boolean rcEnable = remoteConfig.getBoolean("show_notification_permission_dialog");

        // Defaults to false, so the first request always goes to the system prompt.
        boolean rationaleFailed = prefs.getBoolean(KEY_RATIONALE_FAILED, false);

        // ĐIỀU HƯỚNG luồng:
        // - Nếu rationaleFailed = false  -> requestPermission()
        // - Nếu rationaleFailed = true   -> thử showSettingsDialog()
        if (rationaleFailed && rcEnable && showDialogPermission) {
            showSettingsDialog();
        } else {
            permLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
}
