/*
 * Shows a star-rating dialog that cannot be cancelled by the user and starts at five stars. Each
 * time the rating changes, it updates its icon, title, text, feedback box and main button. The
 * constructor inflates the layout, widens the window and looks up the views before it attaches the
 * listeners, because both listener methods use those views. The main button passes the choice to
 * the OnPress callback set through init: ratings up to four go to send(), higher ones go to
 * rating(), and zero only shows a toast. Callers read the result back through getRating and
 * getFeedback.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class RatingDialog extends Dialog {
    private ImageView imgIcon, imageView;
    private RatingBar rtb;
    private TextView tvTitle, tvContent;
    private EditText editFeedback;
    private Button btnRate, btnLater;
    private Button Cancel, Send;
    private Context context;
    private String KEY_CHECK_OPEN_APP = "KEY CHECK OPEN APP";
    private SharedPreferences sharedPreference;
    private SharedPreferences.Editor editor;

    public RatingDialog(@NonNull Context context) {
        super(context, R.style.CustomAlertDialog);
        this.context = context;
        setContentView(R.layout.dialog_rating_app);
        // MATCH_PARENT width lets the window span the screen. ADJUST_RESIZE shrinks the window
        // when the keyboard opens, so the feedback box stays visible.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        rtb = findViewById(R.id.rtb);
        imgIcon = findViewById(R.id.imgIcon);
        imageView = findViewById(R.id.imageView);
        editFeedback = findViewById(R.id.editFeedback);
        btnRate = findViewById(R.id.btnRate);
        btnLater = findViewById(R.id.btnLater);

        // Both calls use the views found just above, so they must stay after the findViewById
        // lines.
        onclick();
        changeRating();

        // Back press and outside touches cannot close the dialog, so closing it is left to whoever
        // holds it.
        setCancelable(false);
        // The start state is five stars; the lines below set the matching icon, texts, button
        // label and hidden feedback box, the same as the "5.0" branch of the listener.
        rtb.setRating(5);
        editFeedback.setVisibility(View.GONE);
        btnRate.setText(context.getResources().getString(R.string.rate));
        imgIcon.setImageResource(R.drawable.rating_5);
        tvTitle.setText(context.getResources().getString(R.string.We_like_you_too));
        tvContent.setText(context.getResources().getString(R.string.Thank_for_your_feedback));
    }

    /**
     * Only onPress is stored and the context argument is ignored. Call this before the user can
     * click, because both click handlers call onPress.
     */
    public void init(Context context, OnPress onPress) {
        this.onPress = onPress;
    }

    /**
     * Callbacks the owner implements: the buttons here call rating(), send() and later(), and no
     * code in this class calls cancel().
     */
    public interface OnPress {
        void rating();

        void send();

        void cancel();

        void later();
    }

    private OnPress onPress;

    /**
     * The listener branches on the text of the current rating, where String.valueOf on a
     * whole-star float gives "1.0" to "5.0". One to three stars show the feedback box and relabel
     * the button Send, while four and five hide the box and keep Rate. Any other text, such as
     * "0.0" or a half step like "2.5", falls into default and shows the rating_0 icon.
     */
    public void changeRating() {
        rtb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                switch (String.valueOf(rtb.getRating())) {
                    case "1.0":
                        editFeedback.setVisibility(View.VISIBLE);
                        btnRate.setText(context.getResources().getString(R.string.Send));
                        imgIcon.setImageResource(R.drawable.rating_1);
                        tvTitle.setText(context.getResources().getString(R.string.Oh_no));
                        tvContent.setText(context.getResources().getString(R.string.Please_leave_us_some_feedback));

                        break;
                    case "2.0":
                        editFeedback.setVisibility(View.VISIBLE);
                        btnRate.setText(context.getResources().getString(R.string.Send));
                        imgIcon.setImageResource(R.drawable.rating_2);
                        tvTitle.setText(context.getResources().getString(R.string.Oh_no));
                        tvContent.setText(context.getResources().getString(R.string.Please_leave_us_some_feedback));

                        break;
                    case "3.0":
                        editFeedback.setVisibility(View.VISIBLE);
                        btnRate.setText(context.getResources().getString(R.string.Send));
                        imgIcon.setImageResource(R.drawable.rating_3);
                        tvTitle.setText(context.getResources().getString(R.string.Oh_no));
                        tvContent.setText(context.getResources().getString(R.string.Please_leave_us_some_feedback));
                        break;
                    case "4.0":
                        editFeedback.setVisibility(View.GONE);
                        btnRate.setText(context.getResources().getString(R.string.rate));
                        imgIcon.setImageResource(R.drawable.rating_4);
                        tvTitle.setText(context.getResources().getString(R.string.We_like_you_too));
                        tvContent.setText(context.getResources().getString(R.string.Thank_for_your_feedback));
                        break;
                    case "5.0":
                        editFeedback.setVisibility(View.GONE);
                        btnRate.setText(context.getResources().getString(R.string.rate));
                        imgIcon.setImageResource(R.drawable.rating_5);
                        tvTitle.setText(context.getResources().getString(R.string.We_like_you_too));
                        tvContent.setText(context.getResources().getString(R.string.Thank_for_your_feedback));

                        break;
                    default:
                        btnRate.setText(context.getResources().getString(R.string.rate));
                        editFeedback.setVisibility(View.GONE);
                        imgIcon.setImageResource(R.drawable.rating_0);
                        tvTitle.setText(context.getResources().getString(R.string.We_are_working));
                        tvContent.setText(context.getResources().getString(R.string.We_greatly_appreciate));
                        break;
                }
            }
        });
    }

    /**
     * Returns the box text even while the box is hidden, so at four or five stars it can still
     * hold text typed earlier at a lower rating.
     */
    public String getFeedback() {
        return editFeedback.getText().toString();
    }

    /**
     * Gives the same text form the listener switches on, for example "4.0" for four stars.
     */
    public String getRating() {
        return String.valueOf(rtb.getRating());
    }

    public void onclick() {
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero stars nothing is passed on; a toast asks for a rating instead.
                if (String.valueOf(rtb.getRating()).equals("0.0")) {
                    Toast.makeText(context, context.getResources().getString(R.string.Please_feedback), Toast.LENGTH_SHORT).show();
                } else {
                    // The split is at four: 1.0 to 4.0 goes to send(), and anything above, such as
                    // 4.5 or 5.0, goes to rating(). The send path hides both image views and the
                    // rating path shows them again, in each case before the callback runs.
                    if (rtb.getRating() <= 4) {
                        Toast.makeText(context, context.getResources().getString(R.string.Thank_for_your_feedback), Toast.LENGTH_SHORT).show();
                        imageView.setVisibility(View.GONE);
                        imgIcon.setVisibility(View.GONE);
                        onPress.send();
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        imgIcon.setVisibility(View.VISIBLE);
                        onPress.rating();
                    }
                }
            }
        });


        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later only forwards to the callback and does not dismiss the dialog itself.
                onPress.later();

            }
        });
    }

}
