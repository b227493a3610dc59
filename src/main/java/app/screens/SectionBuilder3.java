/*
 * Fills a ContentCollector with the blocks of a bank and payout section, built from captured state
 * holders, each time b is called. The blocks go in a fixed order: an optional payout entry, an
 * optional top message, then either an IBAN form while editing or a read-only view, and last an
 * optional bottom message. The child blocks get these same holders, and b reads the editing holder
 * and both message holders anew on every call.
 */
package app.screens;

import app.api.TextUtils2;
import app.mascot.ContentCollector;
import app.mascot.PageContent;
import app.mascot.ScreenLambda;

public final class SectionBuilder3 implements l6.c_2 {
    public final L6.z_2 bankInfo;
    public final L6.z_2 paymentInfo;
    public final Q.X_2 editingState;
    public final C6.c_2 scope;
    public final Q.X_2 payoutState;
    public final Q.X_2 bottomMessageState;
    public final Q.X_2 topMessageState;
    public final Q.X_2 busyState;
    public final Q.X_2 ibanState;
    public final Q.X_2 holderState;
    public final Q.X_2 formState;

    public SectionBuilder3(L6.z_2 bankInfo, L6.z_2 paymentInfo, Q.X_2 editingState, C6.c_2 scope, Q.X_2 payoutState, Q.X_2 bottomMessageState, Q.X_2 topMessageState, Q.X_2 busyState, Q.X_2 ibanState, Q.X_2 holderState, Q.X_2 formState) {
        this.bankInfo = bankInfo;
        this.paymentInfo = paymentInfo;
        this.editingState = editingState;
        this.scope = scope;
        this.payoutState = payoutState;
        this.bottomMessageState = bottomMessageState;
        this.topMessageState = topMessageState;
        this.busyState = busyState;
        this.ibanState = ibanState;
        this.holderState = holderState;
        this.formState = formState;
    }

    @Override
    public final Object b(Object obj) {
        ContentCollector contentCollector = (ContentCollector) obj;
        boolean editing = ((Boolean) this.editingState.getValue()).booleanValue();
        C6.c_2 scope = this.scope;
        L6.z_2 bankInfo = this.bankInfo;
        Q.X_2 bottomMessageState = this.bottomMessageState;
        Q.X_2 topMessageState = this.topMessageState;
        Q.X_2 busyState = this.busyState;
        // The payout entry is offered only for a stored IBAN on a payable account
        if (!editing) {
            // A null bankInfo, or one with no iban string, skips the payout entry; editing also
            // skips it. Otherwise the entry is added only when m6.j_2.a matches payable against
            // Boolean.TRUE.
            String iban = bankInfo != null ? TextUtils2.getStringValue(bankInfo, "iban") : null;
            if (iban != null) {
                L6.z_2 paymentInfo = this.paymentInfo;
                Boolean payable = TextUtils2.getBoolean(paymentInfo, "payable");
                if (m6.j_2.a(payable, Boolean.TRUE)) {
                    contentCollector.addContent(new Y.a_2(948243234, new ScreenLambda4(paymentInfo, scope, this.payoutState, bottomMessageState, topMessageState, busyState), true));
                }
            }
        }
        String topMessage = (String) topMessageState.getValue();
        if (topMessage != null) {
            contentCollector.addContent(new Y.a_2(-1681378613, new PageContent(topMessage, false, 8), true));
        }
        // The form and the read-only view exclude each other. When editing is true,
        // IbanFormContent is added and also gets editingState; when it is false, ScreenLambda is
        // added with bankInfo and the IBAN, holder and editing states.
        if (((Boolean) this.editingState.getValue()).booleanValue()) {
            contentCollector.addContent(new Y.a_2(-263904295, new IbanFormContent(scope, this.ibanState, this.holderState, this.formState, bottomMessageState, this.editingState, busyState), true));
        } else {
            contentCollector.addContent(new Y.a_2(-72077662, new ScreenLambda(bankInfo, this.ibanState, this.holderState, this.editingState), true));
        }
        String bottomMessage = (String) bottomMessageState.getValue();
        // A null bottom message adds nothing, the same as the top message, so each call adds
        // between one and four blocks.
        if (bottomMessage != null) {
            contentCollector.addContent(new Y.a_2(-1889729214, new PageContent(bottomMessage, false, 9), true));
        }
        return X5.z_2.a;
    }
}
