/*
 * Renders one text slot from fields of an EnrollmentState, using the same render-or-skip decision
 * on a RenderScope as SlotRenderer. Kind 0 shows the membership's display name, 1 shows the
 * formatted feed summary, and any other value shows the school URL. Each falls back to the empty
 * string when its source is missing, so the text call never receives null.
 */
package app.sync;

import accounts.Membership;

import composition.RenderScope;

import enrollment.EnrollmentState;

import feeds.FeedSummary;

import functions.BinaryFunction;

import lang.UnitValue;

import util.SummaryFormatter;

import web.WebAddress;

import widgets.TextComponents;

public final class TextSlotRenderer implements BinaryFunction {

    /**
     * Selects the field that is rendered; values other than 0 and 1 all take the school URL
     * branch.
     */
    public final int kind;

    public final EnrollmentState holder;

    public TextSlotRenderer(EnrollmentState enrollmentState, int kind) {
        this.kind = kind;
        this.holder = enrollmentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RenderScope scope = (RenderScope) obj;
                int changed = (Integer) obj2;
                // The mask is split the same way as in SlotRenderer: the low bit, plus a flag that
                // is false only when the low two bits are exactly 2.
                if (scope.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Membership membership = this.holder.membership;
                    String str = "";
                    // The assignment inside the condition picks up displayName. If the membership
                    // or the name is null, str is reset to the empty string.
                    if (membership == null || (str = membership.displayName) == null) {
                        str = "";
                    }
                    TextComponents.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 0, 0, 262142);
                } else {
                    scope.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 1:
                RenderScope scope2 = (RenderScope) obj;
                int changed2 = (Integer) obj2;
                if (scope2.shouldRender(changed2 & 1, (changed2 & 3) != 2)) {
                    FeedSummary summary = this.holder.summary;
                    String str2 = "";
                    // SummaryFormatter runs only when a summary exists, and a null result from it
                    // also becomes the empty string.
                    if (summary == null || (str2 = SummaryFormatter.format(summary)) == null) {
                        str2 = "";
                    }
                    TextComponents.text(str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scope2, 0, 0, 262142);
                } else {
                    scope2.skipGroup();
                }
                return UnitValue.INSTANCE;
            default:
                RenderScope scope3 = (RenderScope) obj;
                int changed3 = (Integer) obj2;
                if (scope3.shouldRender(changed3 & 1, (changed3 & 3) != 2)) {
                    WebAddress schoolUrl = this.holder.schoolUrl;
                    // A null schoolUrl renders as an empty string instead of failing.
                    TextComponents.text(schoolUrl != null ? schoolUrl.url : "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scope3, 0, 0, 262142);
                } else {
                    scope3.skipGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
