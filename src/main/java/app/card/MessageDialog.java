package app.card;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import app.icons2.ColorUtils;
import app.icons.IconFactory;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton;

/**
 * A generic message dialog, that can contain an icon, title and body text as well as one or two buttons.
 * The calling activity receives the callbacks, it should implement the MessageDialogListener interface.
 */
public class MessageDialog extends DialogFragment {

    /**
     * styleButton only recognises this value. Any other button type, including 0, keeps the
     * button's look from the layout.
     */
    public static final int BUTTON_TYPE_GRAY = 1;

    /**
     * The icon switch in onCreateView picks the icon from these values. 0, 2 and any other
     * unlisted value show the negative icon on a NegativeColor circle.
     */
    public static final int ICON_TYPE_SUCCESS = 1;
    public static final int ICON_TYPE_CALL = 3;
    public static final int ICON_TYPE_NO_INTERNET = 4;
    public static final int ICON_TYPE_DELETE = 5;

    /**
     * This is set only for button dialogs, in onCreateView. It stays null for tappable ones.
     */
    public RoadmapRoundedButton rightButton;
    /**
     * This is set only for button dialogs. animateOutAndDismiss uses it unless the dialog is
     * tappable, so it must be set before a non-tappable dialog is closed.
     */
    public View buttonContainer;

    //Callback
    public MessageDialogListener listener;
    //Context associated with the dialog
    public Context context;

    /**
     * Creates an instance of {@link MessageDialog} with a single button
     *
     * @param messageID   An identifier of the message, used when callback is called
     * @param icontype    Icon to use in the dialog
     * @param title       Title of the dialog
     * @param buttonText1 Positive button text
     * @param buttonType1 Positive button colour
     * @return {@link MessageDialog}
     */
    public static MessageDialog createSingleButtonMessage(final int messageID, final int icontype, final String title, final String buttonText1, final int buttonType1) {
        // The body is an empty string rather than null, so the body view shows nothing instead of
        // the "-" fallback of getText(). A null second text hides the right button.
        return newInstance(messageID, icontype, title, "", buttonText1, buttonType1, null, 0, false);
    }

    /**
     * Creates an instance of {@link MessageDialog} with two buttons
     *
     * @param messageID   An identifier of the message, used when callback is called
     * @param icontype    Icon to use in the dialog
     * @param title       Title of the dialog
     * @param text        Body of the dialog
     * @param buttonText1 Positive button text
     * @param buttonType1 Positive button colour
     * @param buttonText2 Negative input button text
     * @param buttonType2 Negative input button colour
     * @return {@link MessageDialog}
     */
    public static MessageDialog createTwoButtonMessage(final int messageID, final int icontype, final String title, final String text, final String buttonText1, final int buttonType1, final String buttonText2, final int buttonType2) {
        return newInstance(messageID, icontype, title, text, buttonText1, buttonType1, buttonText2, buttonType2, false);
    }

    /**
     * Creates tappable {@link MessageDialog}
     *
     * @param messageID   An identifier of the message, used when callback is called
     * @param icontype    Icon to use in the dialog
     * @param title       Title of the dialog
     * @param text        Body of the dialog
     * @param buttonText1 Text shown as the tap action
     * @return {@link MessageDialog}
     */
    public static MessageDialog createTappableMessage(final int messageID, final int icontype, final String title, final String text, final String buttonText1) {
        // Button types are passed as 0 because a tappable dialog shows no buttons. A tap anywhere
        // on the view confirms it.
        return newInstance(messageID, icontype, title, text, buttonText1, 0, null, 0, true);
    }

    /**
     * Every value goes into the argument Bundle, so the framework can recreate the fragment with
     * them. Null strings fall back to the getters' defaults: text and buttonText1 give "-",
     * buttonText2 stays null and means no second button.
     */
    public static MessageDialog newInstance(int messageID, int icontype, String title, String text, String buttonText1, int buttonType1, String buttonText2, int buttonType2, boolean tappable) {
        MessageDialog fragment = new MessageDialog();
        Bundle args = new Bundle();
        args.putInt("messageID", messageID);
        args.putInt("icontype", icontype);
        args.putString("title", title);
        args.putString("text", text);
        args.putString("buttonText1", buttonText1);
        args.putInt("buttonType1", buttonType1);
        args.putString("buttonText2", buttonText2);
        args.putInt("buttonType2", buttonType2);
        args.putBoolean("tappable", tappable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // For an activity host, this super call also runs onAttach(Activity) below. Both set the
        // same context, and the null check keeps the listener that was set first.
        super.onAttach(context);
        this.context = context;
        // A listener assigned before attach is kept. Otherwise the host is used only if it
        // implements the interface; if not, callbacks are skipped.
        if (listener == null && context instanceof MessageDialogListener) {
            listener = (MessageDialogListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no frame and the theme is translucent, so the inflated layout draws the whole
        // dialog surface.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_dialog, container);

        //The dialog is being restored after having been destroyed, restore the parameters from the state Bundle
        if (savedInstanceState != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("messageID", savedInstanceState.getInt("messageID"));
            bundle.putInt("icontype", savedInstanceState.getInt("icontype"));
            bundle.putString("title", savedInstanceState.getString("title"));
            bundle.putString("text", savedInstanceState.getString("text"));
            bundle.putString("buttonText1", savedInstanceState.getString("buttonText1"));
            bundle.putInt("buttonType1", savedInstanceState.getInt("buttonType1"));
            bundle.putString("buttonText2", savedInstanceState.getString("buttonText2"));
            bundle.putInt("buttonType2", savedInstanceState.getInt("buttonType2"));

            // putAll overwrites the same keys in the arguments, so the getters below read the
            // saved values. "tappable" is not copied and keeps its argument value.
            getArguments().putAll(bundle);
        }

        //Set icon
        ImageView icon = view.findViewById(R.id.message_dialog_icon);
        Drawable iconDrawable;
        switch (getArguments().getInt("icontype")) {
            case ICON_TYPE_SUCCESS: {
                final int colorBackgroundRes = ColorUtils.getResolvedColor(context, R.color.PositiveColor);

                iconDrawable = IconFactory.createCircleIcon(
                        context,
                        R.drawable.rm_icon_positive,
                        colorBackgroundRes,
                        R.color.white,
                        IconFactory.IconSize.LARGE);

                break;
            }
            case ICON_TYPE_CALL: {
                final int colorBackgroundRes = ColorUtils.getResolvedColor(context, R.color.PositiveColor);

                iconDrawable = IconFactory.createCircleIcon(
                        context,
                        R.drawable.rm_icon_call,
                        colorBackgroundRes,
                        R.color.white,
                        IconFactory.IconSize.LARGE);
                break;
            }
            case ICON_TYPE_NO_INTERNET: {
                final int colorBackgroundRes = ColorUtils.getResolvedColor(context, R.color.secondary);

                iconDrawable = IconFactory.createCircleIcon(
                        context,
                        R.drawable.rm_icon_no_internet,
                        colorBackgroundRes,
                        R.color.primary,
                        IconFactory.IconSize.LARGE);
                break;
            }
            case ICON_TYPE_DELETE: {
                final int colorBackgroundRes = ColorUtils.getResolvedColor(context, R.color.secondary);

                iconDrawable = IconFactory.createCircleIcon(
                        getActivity(),
                        R.drawable.rm_icon_delete,
                        colorBackgroundRes,
                        R.color.primary,
                        IconFactory.IconSize.LARGE);
                break;
            }
            default: {
                final int colorBackgroundRes = ColorUtils.getResolvedColor(context, R.color.NegativeColor);

                iconDrawable = IconFactory.createCircleIcon(
                        context,
                        R.drawable.rm_icon_negative,
                        colorBackgroundRes,
                        R.color.white,
                        IconFactory.IconSize.LARGE);
            }
        }

        icon.setImageDrawable(iconDrawable);

        //Set text
        final TextView title = view.findViewById(R.id.message_dialog_title);
        // The title shows as empty when none was stored.
        title.setText(getArguments().getString("title", ""));
        final TextView text = view.findViewById(R.id.message_dialog_text);
        text.setText(getText());

        final Space space = view.findViewById(R.id.message_dialog_button_space);
        // A tappable dialog shows no buttons. A tap on the root view confirms it, in the same way
        // as the first button.
        if (isTappable()) {
            final TextView tapActionText = view.findViewById(R.id.tapActionText);
            tapActionText.setText(getButtonText1());
            tapActionText.setVisibility(View.VISIBLE);
            view.setOnClickListener(new ConfirmClickListener(this));
        } else {
            //Action buttons
            final RoadmapRoundedButton button = view.findViewById(R.id.message_dialog_left_button);
            button.setVisibility(View.VISIBLE);
            button.setText(getButtonText1());

            styleButton(button, getArguments().getInt("buttonType1"));

            rightButton = view.findViewById(R.id.message_dialog_right_button);

            // A null second text hides the right button and the gap before it, leaving one button.
            if (getButtonText2() != null) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(getButtonText2());
                space.setVisibility(View.VISIBLE);

                styleButton(rightButton, getArguments().getInt("buttonType2"));
            } else {
                rightButton.setVisibility(View.GONE);
                space.setVisibility(View.GONE);
            }

            button.setOnClickListener(new ConfirmClickListener(this));
            // The listener is attached even when the button is GONE. A GONE view gets no clicks,
            // so it never fires then.
            rightButton.setOnClickListener(new SecondaryClickListener(this));

            buttonContainer = view.findViewById(R.id.message_dialog_button_container);
            final Animation slideIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom_quick);
            buttonContainer.startAnimation(slideIn);

            // The listener is added after startAnimation. It still gets onAnimationStart, because
            // the animation only begins when the view is next drawn.
            slideIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The container becomes visible only once the slide-in starts.
                    buttonContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every value is written out so onCreateView can put it back after recreation. The
        // getters' defaults apply here, so a missing title is saved as "" and missing text as "-".
        super.onSaveInstanceState(outState);
        //Save the data into a Bundle before instance is being destroyed, so that listener can be used again if instance is restored
        outState.putInt("messageID", getMessageId());
        outState.putInt("icontype", getArguments().getInt("icontype"));
        outState.putString("title", getArguments().getString("title", ""));
        outState.putString("text", getText());
        outState.putString("buttonText1", getButtonText1());
        outState.putInt("buttonType1", getArguments().getInt("buttonType1"));
        outState.putString("buttonText2", getButtonText2());
        outState.putInt("buttonType2", getArguments().getInt("buttonType2"));
        outState.putBoolean("tappable", isTappable());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * This is the older attach callback. It follows the same listener rule as onAttach(Context),
     * and the null check makes running both harmless.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        if (listener == null && activity instanceof MessageDialogListener) {
            listener = (MessageDialogListener) activity;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel, such as back or an outside tap, reports DialogCancelled before the exit
        // animation starts.
        if (listener != null) {
            listener.onDialogResult(this, getMessageId(), MessageDialogResult.DialogCancelled);
        }
        animateOutAndDismiss();
    }

    /**
     * Tappable dialogs have no button container and are dismissed at once. Otherwise the buttons
     * slide out and the dialog is dismissed when the animation ends.
     */
    public final void animateOutAndDismiss() {
        if (isTappable()) {
            dismiss();
            return;
        }

        final Animation slideOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_bottom_quick);
        buttonContainer.startAnimation(slideOut);
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The container is hidden before dismiss so it doesn't show again at its start
                // position.
                buttonContainer.setVisibility(View.GONE);
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Styles the button supplied
     *
     * @param button  {@link RoadmapRoundedButton} to style
     * @param colours An integer, {@link #BUTTON_TYPE_GRAY} applies the gray style
     */
    public void styleButton(final RoadmapRoundedButton button, final int colours) {
        // Only the gray type changes anything. Other values leave the button unchanged.
        switch (colours) {
            case BUTTON_TYPE_GRAY:
                button.setBackgroundColorRoadmap(R.color.secondary);
                button.setBackgroundColorPressedRoadmap(R.color.secondary_transparent);
                button.setTextColorRoadmap(R.color.primary);
                button.setTextColorPressedRoadmap(R.color.secondary);
                button.setBorderColorRoadmap(R.color.secondary);
                break;
        }
    }

    public int getMessageId() {
        return getArguments().getInt("messageID");
    }

    public String getButtonText1() {
        // This returns "-" when no first button text was stored or it was null.
        return getArguments().getString("buttonText1", "-");
    }

    public String getButtonText2() {
        // A null return means the dialog has a single button.
        return getArguments().getString("buttonText2", null);
    }

    public String getText() {
        return getArguments().getString("text", "-");
    }

    public boolean isTappable() {
        // This is false when the key is absent.
        return getArguments().getBoolean("tappable");
    }

    /**
     * Interface for listening to events produced by {@link MessageDialog}
     */
    public interface MessageDialogListener {
        /**
         * Called when user has pressed the primary button or dismissed the dialog
         *
         * @param dialog    calling {@link MessageDialog}
         * @param messageID integer representing the message
         * @param result    {@link MessageDialogResult#DialogCancelled} when the dialog was cancelled, null when the primary button was pressed
         */
        void onDialogResult(MessageDialog dialog, int messageID, Object result);

        /**
         * Called when user has pressed the secondary button
         *
         * @param dialog    calling {@link MessageDialog}
         * @param messageID integer representing the message
         * @param result    body text of the dialog
         */
        void onSecondaryButtonPressed(MessageDialog dialog, int messageID, Object result);
    }

    /**
     * Type of result sent to {@link MessageDialogListener}'s onDialogResult callback
     */
    public enum MessageDialogResult {
        ButtonPressed,
        DialogCancelled
    }

    /**
     * Shows the dialog safely
     * <p>
     * See {@link android.app.DialogFragment#show(android.app.FragmentManager, String)}
     */
    public void show(Activity activity, String tag) {
        // Nothing is shown for a missing, finishing or destroyed activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        final FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.add(this, tag);
        // Committing with state loss allowed means showing after the host saved its state doesn't
        // throw. The dialog may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }
}
