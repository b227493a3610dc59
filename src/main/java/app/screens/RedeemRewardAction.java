/*
 * Click handler that starts a save: it marks loading, clears any error, then launches
 * SaveSchoolAction.run in the stored scope. Apart from the scope, which only hosts the launch, and
 * the two holders it sets, the fields are passed unchanged to SaveSchoolAction.
 */
package app.screens;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class RedeemRewardAction implements Function0 {
    public final CoroutineScope scope;
    public final Q.X_2 loading;
    public final Q.X_2 errorMessage;
    public final String code;
    public final Q.X_2 school;
    public final Q.X_2 state;
    public final Q.X_2 result;
    public final Q.X_2 nameInput;
    public final Q.X_2 addressInput;
    public final Q.X_2 description;
    public final Context context;
    public final Q.X_2 isPublic;
    public final Q.X_2 logoUri;
    public final Q.X_2 formData;

    public RedeemRewardAction(CoroutineScope scope, Q.X_2 loading, Q.X_2 errorMessage, String code, Q.X_2 school, Q.X_2 state, Q.X_2 result, Q.X_2 nameInput, Q.X_2 addressInput, Q.X_2 description, Context context, Q.X_2 isPublic, Q.X_2 logoUri, Q.X_2 formData) {
        this.scope = scope;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.code = code;
        this.school = school;
        this.state = state;
        this.result = result;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.description = description;
        this.context = context;
        this.isPublic = isPublic;
        this.logoUri = logoUri;
        this.formData = formData;
    }

    @Override
    public final Object invoke() {
        Q.X_2 loading = this.loading;
        // loading is set to true before the launch, and this method never sets it back.
        loading.setValue(Boolean.TRUE);
        Q.X_2 errorMessage = this.errorMessage;
        // Clearing errorMessage here means a message from an earlier attempt is gone before the
        // new one starts.
        errorMessage.setValue(null);
        Q.X_2 state = this.state;
        Q.X_2 formData = this.formData;
        String code = this.code;
        Q.X_2 school = this.school;
        Q.X_2 result = this.result;
        Q.X_2 nameInput = this.nameInput;
        Q.X_2 addressInput = this.addressInput;
        Q.X_2 description = this.description;
        Context context = this.context;
        Q.X_2 isPublic = this.isPublic;
        Q.X_2 logoUri = this.logoUri;
        // The constructor order differs from the field order: formData comes after logoUri, and
        // errorMessage and loading come last.
        SaveSchoolAction saveAction = new SaveSchoolAction(code, school, state, result, nameInput, addressInput, description, context, isPublic, logoUri, formData, errorMessage, loading); // SaveSchoolAction is a class with suspend run(), not an R8 suspend lambda
        // The wrapper ignores its first argument and passes only the continuation to run; the
        // nulls and the trailing 3 are forwarded to x6.A_2.v as they stand.
        x6.A_2.v(this.scope, null, null, new kotlin.jvm.functions.Function2() { public Object invoke(Object s, Object k) { return saveAction.run((kotlin.coroutines.Continuation) k); } }, 3);
        return Unit.INSTANCE;
    }
}
