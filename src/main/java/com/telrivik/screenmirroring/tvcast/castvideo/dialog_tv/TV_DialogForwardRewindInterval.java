/*
 * Lets the user choose a forward/rewind step from six radio buttons. The choice is stored as the
 * int "timeForwardRewind" in the private preferences file "MY_PRE". On bind, the stored value, or
 * 15000 if none is stored, decides which button starts checked. Each button writes its own fixed
 * value, applies the change and reports the value through callback.onClickRb.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogForwardRewindIntervalBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogForwardRewindInterval extends BaseDialog<DialogForwardRewindIntervalBinding> {

    private Activity activity;
    /**
     * Mirrors the last value read from or written to the preferences. It is the value passed to
     * onClickRb.
     */
    private int timeForwardRewind = 0;
    private DialogCallback callback;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public TV_DialogForwardRewindInterval(@NonNull Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_forward_rewind_interval;
    }

    @Override
    protected void bindView() {
        // The reader and the editor open the same "MY_PRE" file in MODE_PRIVATE. Both must use
        // that name, or the saved value would not be read back.
        sharedPreferences = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        editor = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit();
        // With no saved key the default is 15000, so rb15s starts checked on first use.
        timeForwardRewind = sharedPreferences.getInt("timeForwardRewind", 15000);
        // Only the six listed values check a button. Any other stored int matches no case, so no
        // button is checked.
        switch (timeForwardRewind) {
            case 15000:
                dataBinding.rb15s.setChecked(true);
                break;
            case 30000:
                dataBinding.rb30s.setChecked(true);
                break;
            case 60000:
                dataBinding.rb60s.setChecked(true);
                break;
            case 120000:
                dataBinding.rb120s.setChecked(true);
                break;
            case 180000:
                dataBinding.rb180s.setChecked(true);
                break;
            case 300000:
                dataBinding.rb300s.setChecked(true);
                break;
        }
        // Each of the six handlers follows the same order: update the field, put the value, apply
        // it, then call onClickRb. apply() writes in the background, and the field is already set
        // when the callback runs.
        dataBinding.rb15s.setOnClickListener(v -> {
            timeForwardRewind = 15000;
            editor.putInt("timeForwardRewind", 15000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
        });
        dataBinding.rb30s.setOnClickListener(v -> {
            timeForwardRewind = 30000;
            editor.putInt("timeForwardRewind", 30000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
        });
        dataBinding.rb60s.setOnClickListener(v -> {
            timeForwardRewind = 60000;
            editor.putInt("timeForwardRewind", 60000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
        });
        dataBinding.rb120s.setOnClickListener(v -> {
            timeForwardRewind = 120000;
            editor.putInt("timeForwardRewind", 120000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
        });
        dataBinding.rb180s.setOnClickListener(v -> {
            timeForwardRewind = 180000;
            editor.putInt("timeForwardRewind", 180000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
        });
        dataBinding.rb300s.setOnClickListener(v -> {
            timeForwardRewind = 300000;
            editor.putInt("timeForwardRewind", 300000);
            editor.apply();
            callback.onClickRb(timeForwardRewind);
        });

    }
}
