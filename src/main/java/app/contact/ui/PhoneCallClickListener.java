/*
 * Handles a tap on a contact card's phone action by offering two numbers in an
 * ActionSheetActivity. The sheet's title is afterHoursText when that is non-null and non-empty,
 * and otherwise the ChoosePhoneNumber string. The two items, day office and out of hours, carry
 * ids 0 and 1. An ActionSheetResultHandler holding the card, the activity and both numbers
 * receives the result. After the sheet is started, a "call" link click is reported with the
 * supplier.
 */
package app.contact.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView;
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView.ContactActionListener;
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetActivity;
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class PhoneCallClickListener implements View.OnClickListener {
    public final String $afterHoursText;
    public final ContactCardView $contactCard;
    public final FragmentActivity $activity;
    public final String $supplier;
    public final String $dayOfficeNumber;
    public final String $outOfHoursNumber;

    /**
     * Argument order matters: title text, card, activity, supplier, then the day office number and
     * the out-of-hours number. The two numbers are not null-checked.
     */
    public PhoneCallClickListener(String str, ContactCardView contactCardView, FragmentActivity fragmentActivity, String str2, String str3, String str4) {
        this.$afterHoursText = str;
        this.$contactCard = contactCardView;
        this.$activity = fragmentActivity;
        this.$supplier = str2;
        this.$dayOfficeNumber = str3;
        this.$outOfHoursNumber = str4;
    }

    public final void onClick(View view) {
        String string;
        String str = this.$afterHoursText;
        ContactCardView contactCardView = this.$contactCard;
        FragmentActivity fragmentActivity = this.$activity;
        String str2 = this.$supplier;
        String str3 = this.$dayOfficeNumber;
        String str4 = this.$outOfHoursNumber;
        int i = ContactCardView.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(contactCardView, "this$0");
        Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
        Intrinsics.checkNotNullParameter(str2, "$supplier");
        // Example: an afterHoursText of "" or null falls through to the default title below, while
        // any non-empty text is used as the title unchanged.
        if (str != null) {
            if (str.length() != 0) {
                string = str;
                Intrinsics.checkNotNullExpressionValue(string, "if (afterHoursText.isNul\u2026ursText\n                }");
                // The list holds exactly two entries, and the second ActionSheetItem argument
                // gives the day office row id 0 and the out-of-hours row id 1.
                ArrayList arrayList = new ArrayList(2);
                ActionSheetItem actionSheetItem = new ActionSheetItem(fragmentActivity.getString(R.string.day_office_number), 0);
                i = 1;
                arrayList.add(actionSheetItem);
                arrayList.add(new ActionSheetItem(fragmentActivity.getString(R.string.out_of_hours_number), i));
                ActionSheetActivity.Companion.start(fragmentActivity, 0, 0, null, string, arrayList, 0, new ActionSheetResultHandler(contactCardView, fragmentActivity, str3, str4));
                ContactActionListener contactActionListener = contactCardView.getOnClickListener();
                // The click is reported right after the sheet is started, before the user picks a
                // number, and is skipped when no listener is registered.
                if (contactActionListener != null) {
                    contactActionListener.onLinkClick("call", str2);
                    return;
                }
                return;
            }
        }
        // This path repeats the block above with the default title, so any change to the items or
        // the handler must be made in both places.
        string = contactCardView.getContext().getString(R.string.ChoosePhoneNumber);
        Intrinsics.checkNotNullExpressionValue(string, "if (afterHoursText.isNul\u2026ursText\n                }");
        ArrayList arrayList2 = new ArrayList(2);
        ActionSheetItem actionSheetItem2 = new ActionSheetItem(fragmentActivity.getString(R.string.day_office_number), 0);
        i = 1;
        arrayList2.add(actionSheetItem2);
        arrayList2.add(new ActionSheetItem(fragmentActivity.getString(R.string.out_of_hours_number), i));
        ActionSheetActivity.Companion.start(fragmentActivity, 0, 0, null, string, arrayList2, 0, new ActionSheetResultHandler(contactCardView, fragmentActivity, str3, str4));
        ContactActionListener contactActionListener2 = contactCardView.getOnClickListener();
        if (contactActionListener2 != null) {
            contactActionListener2.onLinkClick("call", str2);
        }
    }
}
