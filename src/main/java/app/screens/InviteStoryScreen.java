/*
 * Renders one of two Jetpack Compose screens, chosen by the variant each constructor sets: an
 * invite page for adding members to a module, or a 9:16 story editor canvas. The entry point d
 * sends variant 0 to invitePage and draws the canvas inline for every other value. Each path first
 * tests the changed flags and calls composer.Q() in place of the body when that test skips it. The
 * two screens share the fields, and each read casts a field to the type its variant stored there,
 * so a field filled by one constructor must only be read by that variant's code. User actions are
 * not run here: both screens build action objects (ModeChange, SendEmailInvitesAction,
 * CreateLinkAction, InviteAction, ElementGestures, ClickAction and others) around the shared state
 * holders, cache them through the composer, and pass them to buttons, fields and gesture
 * modifiers.
 */
package app.screens;

import android.content.Context;
import android.graphics.Bitmap;

import app.sync.ModuleActionLambda;
import app.modul0.lib.StoryMusic;
import app.modul0.ui.AppStyles;
import app.mascot.ButtonStyle;
import app.mascot.FormControls;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import kotlinx.coroutines.CoroutineScope;
import app.api.SchoolModule;
import app.api.MemberRole;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Composable content shared by two screens: variant 0 draws the invite page,
 * variant 1 draws the story editor canvas. Each field holds the state used by
 * whichever variant the instance was built for.
 */
public final class InviteStoryScreen implements l6.f_2 {
    /**
     * Selects the screen: 0 for the invite page, 1 for the story canvas. d treats every value
     * other than 0 as the canvas. Only the constructors set it, and the constructor used decides
     * which types the Object-typed fields below hold.
     */
    public final int variant;
    /**
     * Holds the invite mode String read by the mode switch in variant 0, or the canvas size holder
     * passed to OffsetUpdater in variant 1.
     */
    public final Q.X_2 modeOrSize;
    /**
     * Variant 0 shows this holder's String under the mode section when it is non-null. Variant 1
     * compares its Long with each element id to choose the highlighted element, and a non-null
     * value makes the colour palette appear.
     */
    public final Q.X_2 messageOrSelection;
    /**
     * MemberRole of the current user in variant 0, used to list assignable roles; Bitmap drawn as
     * the canvas background in variant 1. Reading it under the other variant fails the cast with a
     * ClassCastException.
     */
    public final Object roleOrBitmap;
    /**
     * CoroutineScope passed to the send, create, open and pending actions in variant 0; the a0.s_2
     * element list that variant 1 iterates and passes to the gesture and recolour actions.
     */
    public final Object controllerOrElements;
    /**
     * Error String drawn in the accent colour in variant 0. In variant 1 a Boolean: true shows the
     * trash target and false shows the toolbar.
     */
    public final Q.X_2 errorOrDragging;
    /**
     * MemberRole compared by identity with each role card in variant 0. In variant 1 a Boolean
     * that grows the trash target from 56 to 70 and switches its fill colour.
     */
    public final Q.X_2 selectedRoleOrOverTrash;
    /**
     * Raw e-mail text typed by the user in variant 0; the current StoryMusic passed to
     * renderElement and to ElementGestures in variant 1.
     */
    public final Q.X_2 emailsOrMusic;
    /**
     * Boolean busy flag in variant 0 that disables the send, create and open buttons; in variant 1
     * the text editor holder given to ClickAction 11 and to ElementGestures.
     */
    public final Q.X_2 busyOrTextEditor;
    /**
     * SchoolModule in variant 0; its isEcole() picks the role labels and every invite action
     * receives it. In variant 1 the a0.v_2 passed to ModuleActionLambda for each element's
     * positioning callback.
     */
    public final Object modelOrPositions;
    /**
     * Context used by both copy actions in variant 0; the l6.a_2 run by the Retour toolbar button
     * in variant 1.
     */
    public final Object contextOrBack;
    /**
     * List of pending invites in variant 0; the section appears only when the list has entries. In
     * variant 1 the sheet holder shared by the sticker and music buttons.
     */
    public final Q.X_2 pendingOrSheet;
    /**
     * Current invite code String in variant 0, null until one exists. In variant 1 a status String
     * shown above the publish button when non-null.
     */
    public final Q.X_2 codeOrStatus;
    /**
     * Invite link String in variant 0, null until one is created. In variant 1 a Boolean
     * publishing flag that relabels and disables the publish button and shows the dimmed overlay.
     */
    public final Q.X_2 linkOrPublishing;
    /**
     * Typed domain String in variant 0; in variant 1 the publish holder given to ClickAction 14.
     */
    public final Q.X_2 domainOrPublish;

    /**
     * Builds the story canvas variant. Parameters land in the shared fields by assignment, not by
     * name: canvasSize goes to modeOrSize, selection to messageOrSelection, sheet to
     * pendingOrSheet, and so on. Any change here must keep each value in the field the canvas body
     * casts it from.
     */
    public InviteStoryScreen(Q.X_2 canvasSize, Q.X_2 selection, Bitmap bitmap, a0.s_2 elements, Q.X_2 dragging,
            Q.X_2 overTrash, Q.X_2 music, Q.X_2 textEditor, a0.v_2 positions, l6.a_2 onBack, Q.X_2 sheet,
            Q.X_2 status, Q.X_2 publishing, Q.X_2 publish) {
        variant = 1;
        modeOrSize = canvasSize;
        messageOrSelection = selection;
        roleOrBitmap = bitmap;
        controllerOrElements = elements;
        errorOrDragging = dragging;
        selectedRoleOrOverTrash = overTrash;
        emailsOrMusic = music;
        busyOrTextEditor = textEditor;
        modelOrPositions = positions;
        contextOrBack = onBack;
        pendingOrSheet = sheet;
        codeOrStatus = status;
        linkOrPublishing = publishing;
        domainOrPublish = publish;
    }

    /**
     * Builds the invite page variant. role, controller, model and context go into Object-typed
     * fields, and the casts in invitePage expect exactly these types there.
     */
    public InviteStoryScreen(MemberRole role, CoroutineScope controller, SchoolModule model, Q.X_2 mode,
            Q.X_2 message, Q.X_2 error, Q.X_2 selectedRole, Q.X_2 emails, Q.X_2 busy, Q.X_2 pending, Q.X_2 code,
            Context context, Q.X_2 link, Q.X_2 domain) {
        variant = 0;
        roleOrBitmap = role;
        controllerOrElements = controller;
        modelOrPositions = model;
        modeOrSize = mode;
        messageOrSelection = message;
        errorOrDragging = error;
        selectedRoleOrOverTrash = selectedRole;
        emailsOrMusic = emails;
        busyOrTextEditor = busy;
        pendingOrSheet = pending;
        codeOrStatus = code;
        contextOrBack = context;
        linkOrPublishing = link;
        domainOrPublish = domain;
    }

    /**
     * Draws the invite page as a padded Column holding, in order: a four-way mode picker, a role
     * list filtered by mode, and one mode-specific section chosen by a switch on the mode String.
     * The message, error and pending-invites blocks follow, then a bottom spacer. It is called
     * only from d for variant 0, with the Page column scope, the composer and the changed bit
     * flags boxed as Objects. Either way it returns X5.z_2.a.
     */
    private final Object invitePage(Object scope, Object composerArg, Object changedArg) {
        w.w_2 columnScope = (w.w_2) scope;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        m6.j_2.e(columnScope, "$this$Page");
        // The body runs unless the flags have 0x10 set with 0x01 clear and composer.D() also
        // returns true. For example changed = 17 gives 17 & 0x11 = 17, so the body runs whatever
        // D() returns, while changed = 16 leaves the choice to D().
        if ((changed & 0x11) != 16 || !composer.D()) {
            c0.l_2 base = c0.l_2.t;
            // The same value of 16 pads the page on every side and spaces the column's children
            // vertically.
            float pagePadding = 16;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(base, pagePadding);
            w.b_2 arrangementStart = w.i_2.a;
            w.f_2 spacing = w.i_2.g(pagePadding);
            c0.e_2 alignStart = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(spacing, alignStart, composer, 6);
            // Node setup: the key, locals and materialized modifier are read before a0(), then O
            // chooses between m(nodeFactory) and j0(). The Z calls then pair each value with its
            // B0.j_2 setter. Most layouts in this class repeat this sequence. The key step is
            // guarded, so p.a_2.m runs only when O is set or the stored value differs from
            // compoundKey.
            int compoundKey = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, paddedModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, locals, B0.j_2.e);
            B0.h_2 setCompoundKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            // Each picker entry pairs an id with a localized label, and the second argument to
            // resolveLocalizedString is the French fallback text. The ids email, code and link are
            // the strings the mode switch below matches; domain reaches that switch's default
            // branch.
            Q.T0_2 mode = this.modeOrSize;
            String modeValue = (String) mode.getValue();
            X5.j_2[] options = new X5.j_2[4];
            String byEmail = ComposeSections.resolveLocalizedString("invite.byEmail", "Par e-mail");
            options[0] = new X5.j_2("email", byEmail);
            String byCode = ComposeSections.resolveLocalizedString("invite.byCode", "Par code");
            options[1] = new X5.j_2("code", byCode);
            String byLink = ComposeSections.resolveLocalizedString("invite.byLink", "Par lien");
            options[2] = new X5.j_2("link", byLink);
            String byDomain = ComposeSections.resolveLocalizedString("invite.byDomain", "Par domaine");
            options[3] = new X5.j_2("domain", byDomain);
            List optionList = Y5.m_2.n0(options);
            composer.W(660446064);
            Object modeChange = composer.M();
            Object empty = Q.l_2.a;
            Q.X_2 message = messageOrSelection;
            Q.X_2 error = errorOrDragging;
            Q.X_2 selectedRole = selectedRoleOrOverTrash;
            // ModeChange is built only when the cached slot still holds the empty marker Q.l_2.a,
            // because no input is checked for change here. Later passes reuse the first instance,
            // which holds the same mode, message, error and selectedRole holders as the fields.
            if (modeChange == empty) {
                modeChange = new ModeChange(mode, message, error, selectedRole, 5);
                composer.g0(modeChange);
            }
            l6.c_2 onModeChange = (l6.c_2) modeChange;
            composer.q(false);
            // SegmentedPicker receives the current mode String, the four options and the cached
            // ModeChange as its change action.
            ScreenParts.SegmentedPicker(modeValue, optionList, null, onModeChange, composer, 3072);
            String roleTitle = ComposeSections.resolveLocalizedString("invite.role.choose", "R\u00f4le \u00e0 donner");
            P0.q_2 titleFont = TextStyles.fontFamily;
            K0.G_2 roleTitleStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.A);
            Q.f0_2 titleStyles = AppStyles.localStyles;
            long roleTitleColor = AppStyles.getNeonAccent();
            M.g1_2.b(roleTitle, null, roleTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    roleTitleStyle, composer, 0, 0, 65530);
            composer.W(660465462);
            MemberRole.Companion.getClass();
            // The role list starts from the roles that MemberRoles.assignableBy allows for the
            // current user's role, then drops MANAGER outside e-mail mode. For example, in code
            // mode an assignable list of [MANAGER, r] becomes [r]; in email mode it stays whole.
            Iterable assignable = MemberRoles.assignableBy((MemberRole) roleOrBitmap);
            ArrayList roles = new ArrayList<>();
            for (Object candidate : assignable) {
                MemberRole role = (MemberRole) candidate;
                // managers can only be invited by e-mail
                if (!m6.j_2.a((String) mode.getValue(), "email") && role == MemberRole.MANAGER) {
                    continue;
                }
                roles.add(candidate);
            }
            Iterator roleIterator = roles.iterator();
            w.h0_2 rowScope;
            SchoolModule model;
            // rowScope and model are assigned at the top of every pass, including the final pass
            // that breaks. Both therefore hold values after the loop, even when the filtered list
            // is empty. The link branch reads rowScope and every action builder reads model.
            while (true) {
                boolean hasNext = roleIterator.hasNext();
                rowScope = w.h0_2.a;
                model = (SchoolModule) modelOrPositions;
                if (!hasNext) {
                    break;
                }
                MemberRole role = (MemberRole) roleIterator.next();
                // A card is selected when the holder's MemberRole is the same object as this
                // card's role. Selection sets a shadow of 4 instead of 2, the selectedFill
                // background, and the highlighted text and icon colours below.
                boolean selected = (MemberRole) selectedRole.getValue() == role;
                c0.o_2 cardShadow = MascotShareHelpers.inkShadow(androidx.compose.foundation.layout.c_2.f(base, 1.0F),
                        selected ? (float) 4 : 2);
                Q.f0_2 cardStyles = AppStyles.localStyles;
                c0.o_2 card = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(cardShadow,
                        selected ? AppStyles.getPalette2().selectedFill : AppStyles.getPalette2().cardFill,
                        j0.q_2.a), 3);
                // roleLabel is passed with onSelect to a_2.f on the card. BoundAction(role, 15,
                // selectedRole) is rebuilt when g(role) reports a change or the slot is empty, so
                // each card keeps an action built with its own role.
                String roleLabel = role.label(model.isEcole());
                composer.W(1694452198);
                boolean roleChanged = composer.g(role);
                Object select = composer.M();
                if (roleChanged || select == empty) {
                    select = new BoundAction(role, 15, selectedRole);
                    composer.g0(select);
                }
                l6.a_2 onSelect = (l6.a_2) select;
                composer.q(false);
                c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(card,
                        false, roleLabel, null, onSelect, 5), 12);
                c0.f_2 centerVertically = c0.b_2.D;
                w.b_2 rowStart = w.i_2.a;
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(10), centerVertically, composer, 54);
                int rowKey = composer.P;
                Q.i0_2 rowLocals = composer.n();
                c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                B0.k_2.a.getClass();
                B0.i_2 rowFactory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 setPolicy = B0.j_2.f;
                Q.d_2.Z(composer, rowPolicy, setPolicy);
                B0.h_2 setLocals = B0.j_2.e;
                Q.d_2.Z(composer, rowLocals, setLocals);
                B0.h_2 setKey = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), rowKey)) {
                    p.a_2.m(rowKey, composer, rowKey, setKey);
                }
                B0.h_2 setModifier = B0.j_2.d;
                Q.d_2.Z(composer, rowMaterialized, setModifier);
                // rowScope.a(1.0F, true) gives the text column the width left over after the
                // 22-sized icon at the end of the row. The row places its children 10 apart and
                // centres them vertically.
                c0.o_2 textWeight = rowScope.a(1.0F, true);
                w.d_2 top = w.i_2.c;
                w.v_2 textPolicy = w.t_2.a(top, alignStart, composer, 0);
                int textKey = composer.P;
                Q.i0_2 textLocals = composer.n();
                c0.o_2 textMaterialized = c0.a_2.d(composer, textWeight);
                composer.a0();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, textPolicy, setPolicy);
                Q.d_2.Z(composer, textLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), textKey)) {
                    p.a_2.m(textKey, composer, textKey, setKey);
                }
                Q.d_2.Z(composer, textMaterialized, setModifier);
                // label repeats the roleLabel call with the same role and model.isEcole(), so the
                // text and the click label come from the same inputs.
                String label = role.label(model.isEcole());
                P0.q_2 labelFont = TextStyles.fontFamily;
                K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(16), P0.y_2.A);
                Q.f0_2 labelStyles = AppStyles.localStyles;
                // Selected cards draw the label and icon in the highlight colour and the detail
                // line in that highlight at 0.75 alpha. Unselected cards use the neon accent for
                // the label and mutedText for the detail and icon.
                long labelColor = selected ? AppStyles.getHighlight() : AppStyles.getNeonAccent();
                M.g1_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65530);
                String detail = role.getDetail();
                K0.G_2 detailStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                Q.f0_2 detailStyles = AppStyles.localStyles;
                M.g1_2.b(detail, null, selected ? j0.v_2.c(0.75F, AppStyles.getHighlight())
                        : AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, detailStyle, composer, 0, 0, 65530);
                composer.q(true);
                // The icon key switches between a filled checkmark square for the selected role
                // and an empty square for the others.
                String icon = selected ? "checkmark.square.fill" : "square";
                Q.f0_2 iconStyles = AppStyles.localStyles;
                long iconColor = selected ? AppStyles.getHighlight() : AppStyles.getPalette2().mutedText;
                MascotShareHelpers.KeyedIcon(icon, null, androidx.compose.foundation.layout.c_2.m(base, 22), iconColor,
                        false, composer, 432, 16);
                composer.q(true);
            }
            composer.u();
            // The mode holder must hold a non-null String, because a Java switch on a null String
            // throws NullPointerException. Any value other than email, link or code, including
            // domain, draws the domain section.
            String currentMode = (String) mode.getValue();
            CoroutineScope controller = (CoroutineScope) controllerOrElements;
            Q.X_2 busy = busyOrTextEditor;
            Q.X_2 pending = pendingOrSheet;
            Context context = (Context) contextOrBack;
            switch (currentMode) {
                case "email": {
                    composer.W(-999287436);
                    String hint = ComposeSections.resolveLocalizedString("invite.byEmail.hint",
                            "Colle une ou plusieurs adresses, une par ligne.");
                    P0.q_2 hintFont = TextStyles.fontFamily;
                    K0.G_2 hintStyle = TextStyles.body(h3.a_2.B(13));
                    Q.f0_2 hintStyles = AppStyles.localStyles;
                    long hintColor = AppStyles.getHeaderColor();
                    M.g1_2.b(hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 0, 0, 65530);
                    // The e-mail field writes through StateSetterLambda(15, emails), which is
                    // built only once, from the empty marker. The address list is not cached: it
                    // is derived again from the holder's text on every pass that runs the body.
                    Q.X_2 emails = emailsOrMusic;
                    String emailsValue = (String) emails.getValue();
                    composer.W(660506277);
                    Object update = composer.M();
                    if (update == empty) {
                        update = new StateSetterLambda(15, emails);
                        composer.g0(update);
                    }
                    l6.c_2 onEmailsChange = (l6.c_2) update;
                    composer.u();
                    String placeholder = ComposeSections.resolveLocalizedString("invite.byEmail.placeholder",
                            "camille.durand@academy.example");
                    FormControls.InputField(emailsValue, onEmailsChange, placeholder, null, false, false, false, 0,
                            composer, 1572912, 184);
                    CharSequence input = (String) emails.getValue();
                    Pattern separator = Pattern.compile("[\\s,;]+");
                    m6.j_2.d(separator, "compile(...)");
                    m6.j_2.e(input, "input");
                    u6.p_2.W(0);
                    Matcher matcher = separator.matcher(input);
                    Iterable parts;
                    if (!matcher.find()) {
                        parts = android.support.v4.media.session.b_2.Q(input.toString());
                    } else {
                        ArrayList split = new ArrayList<>(10);
                        int start = 0;
                        do {
                            split.add(input.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        split.add(input.subSequence(start, input.length()).toString());
                        parts = split;
                    }
                    // Each part goes through u6.p_2.l0. After that only strings longer than zero
                    // are kept, and only these go on to validation, the send check and
                    // SendEmailInvitesAction.
                    ArrayList trimmed = new ArrayList<>(Y5.n_2.v0(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        trimmed.add(u6.p_2.l0(part).toString());
                    }
                    ArrayList addresses = new ArrayList<>();
                    for (Object address : trimmed) {
                        if (((String) address).length() > 0) {
                            addresses.add(address);
                        }
                    }
                    // first address that does not look like an e-mail, if any
                    String invalid = null;
                    // Validation stops at the first address that fails the pattern. The pattern
                    // needs one @ with at least one character before it, and at least one dot
                    // after it with characters on both sides, and it allows no whitespace or
                    // second @ anywhere. For example, "camille@ecole" fails for lack of a dot and
                    // becomes invalid, so the addresses after it are not checked. The pattern is
                    // compiled again for each address.
                    for (Object address : addresses) {
                        String candidate = (String) address;
                        Pattern emailPattern = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
                        m6.j_2.d(emailPattern, "compile(...)");
                        m6.j_2.e(candidate, "input");
                        if (!emailPattern.matcher(candidate).matches()) {
                            invalid = candidate;
                            break;
                        }
                    }
                    composer.W(660517076);
                    // The error line is drawn only when an address failed. b1.a_2.l receives the
                    // localized message, " (", the failing address and ")".
                    if (invalid != null) {
                        String errorText = b1.a_2.l(ComposeSections.resolveLocalizedString("invite.error.email",
                                "Cette adresse semble incompl\u00e8te. V\u00e9rifie-la."), " (", invalid, ")");
                        P0.q_2 errorFont = TextStyles.fontFamily;
                        K0.G_2 errorStyle = TextStyles.body(h3.a_2.B(12));
                        Q.f0_2 errorStyles = AppStyles.localStyles;
                        long errorColor = AppStyles.getAccentColor();
                        M.g1_2.b(errorText, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, errorStyle, composer, 0, 0, 65530);
                    }
                    composer.u();
                    P0.q_2 noteFont = TextStyles.fontFamily;
                    K0.G_2 noteStyle = TextStyles.body(h3.a_2.B(11));
                    Q.f0_2 noteStyles = AppStyles.localStyles;
                    // The consent note is a fixed French string drawn with flags 6; unlike the
                    // hint and placeholder above, it is not passed through resolveLocalizedString.
                    M.g1_2.b("Invite seulement des personnes qui ont accept\u00e9 de recevoir un e-mail de l'\u00e9cole.",
                            null, AppStyles.getHeaderColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, noteStyle, composer, 6, 0, 65530);
                    String sendLabel = ((Boolean) busy.getValue()).booleanValue() ? "\u2026"
                            : ComposeSections.resolveLocalizedString("invite.send", "Envoyer les invitations");
                    ButtonStyle accent = ButtonStyle.ACCENT;
                    boolean canSend = !addresses.isEmpty() && invalid == null && !(Boolean) busy.getValue();
                    composer.W(660533463);
                    // SendEmailInvitesAction is rebuilt when i() flags the controller, the model
                    // or the address list. addresses is a new ArrayList on every pass that runs
                    // the body. The action receives the list together with the selectedRole,
                    // message, emails, pending, busy and error holders.
                    boolean sendChanged = composer.i(controller) | composer.i(model) | composer.i(addresses);
                    Object send = composer.M();
                    if (sendChanged || send == empty) {
                        send = new SendEmailInvitesAction(model, addresses, selectedRole, message, emails, pending,
                                controller, busy, error);
                        composer.g0(send);
                    }
                    l6.a_2 onSend = (l6.a_2) send;
                    composer.u();
                    MascotShareHelpers.ActionButton(sendLabel, null, accent, false, false, null, canSend, onSend,
                            composer, 384, 58);
                    composer.u();
                    break;
                }
                // When a link exists, its text is drawn in a bordered mono box, followed by a Row
                // of copy and share buttons spaced 8 apart. Otherwise only the create button
                // appears. Each button sits in a Box sized by w.g0_2.b with the rowScope left over
                // from the role loop and 1.0F.
                case "link": {
                    composer.W(-996615949);
                    String hint = ComposeSections.resolveLocalizedString("invite.byLink.hint",
                            "Partage ce lien. Chacun entre avec son propre compte.");
                    P0.q_2 hintFont = TextStyles.fontFamily;
                    K0.G_2 hintStyle = TextStyles.body(h3.a_2.B(13));
                    Q.f0_2 hintStyles = AppStyles.localStyles;
                    long hintColor = AppStyles.getHeaderColor();
                    M.g1_2.b(hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 0, 0, 65530);
                    Q.X_2 link = linkOrPublishing;
                    String linkValue = (String) link.getValue();
                    composer.W(660593311);
                    if (linkValue != null) {
                        K0.G_2 linkStyle = InvitePartsKt.monoStyle(h3.a_2.B(13));
                        long linkColor = AppStyles.getNeonAccent();
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.g(base);
                        int colorIndex = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                        c0.o_2 linkModifier = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers
                                .applyDefaultInkBorder(androidx.compose.foundation.a_2.c(d1.z_2.h(), fullWidth), 2), 10);
                        M.g1_2.b(linkValue, linkModifier, linkColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, linkStyle, composer, 0, 0, 65528);
                        w.b_2 buttonsStart = w.i_2.a;
                        w.f0_2 buttonsPolicy = w.e0_2.b(w.i_2.g(8), c0.b_2.C, composer, 6);
                        int buttonsKey = Q.d_2.H(composer);
                        Q.i0_2 buttonsLocals = composer.z();
                        c0.o_2 buttonsMaterialized = c0.a_2.d(composer, base);
                        B0.i_2 buttonsFactory = P2.a_2.e(B0.k_2.a, composer);
                        if (composer.C()) {
                            composer.m(buttonsFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 buttonsSetKey = P2.a_2.c(composer, buttonsPolicy, composer, buttonsLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), buttonsKey)) {
                            p.a_2.m(buttonsKey, composer, buttonsKey, buttonsSetKey);
                        }
                        Q.d_2.Z(composer, buttonsMaterialized, B0.j_2.d());
                        c0.o_2 copyWeight = w.g0_2.b(rowScope, 1.0F);
                        c0.g topStart = c0.b_2.t;
                        z0.F_2 copyPolicy = w.n_2.e(topStart, false);
                        int copyKey = Q.d_2.H(composer);
                        Q.i0_2 copyLocals = composer.z();
                        c0.o_2 copyMaterialized = c0.a_2.d(composer, copyWeight);
                        B0.i_2 copyFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(copyFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 copySetKey = P2.a_2.d(composer, copyPolicy, composer, copyLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), copyKey)) {
                            p.a_2.m(copyKey, composer, copyKey, copySetKey);
                        }
                        Q.d_2.Z(composer, copyMaterialized, B0.j_2.d());
                        String copyLabel = ComposeSections.resolveLocalizedString("invite.copyLink", "Copier le lien");
                        ButtonStyle more = ButtonStyle.MORE;
                        composer.W(-112985475);
                        // The copy action is rebuilt when the context or the link text changes, so
                        // the cached action holds the link now shown. It differs from the code
                        // branch's CopyTextAction only in its first argument, which is 2 there.
                        boolean copyChanged = composer.i(context) | composer.g(linkValue);
                        Object copy = composer.M();
                        if (copyChanged || copy == empty) {
                            copy = new CopyTextAction(3, context, linkValue);
                            composer.g0(copy);
                        }
                        l6.a_2 onCopy = (l6.a_2) copy;
                        composer.u();
                        MascotShareHelpers.ActionButton(copyLabel, null, more, true, false, null, false, onCopy,
                                composer, 3456, 114);
                        composer.t();
                        c0.o_2 shareWeight = w.g0_2.b(rowScope, 1.0F);
                        z0.F_2 sharePolicy = w.n_2.e(topStart, false);
                        int shareKey = Q.d_2.H(composer);
                        Q.i0_2 shareLocals = composer.z();
                        c0.o_2 shareMaterialized = c0.a_2.d(composer, shareWeight);
                        B0.i_2 shareFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(shareFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 shareSetKey = P2.a_2.d(composer, sharePolicy, composer, shareLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), shareKey)) {
                            p.a_2.m(shareKey, composer, shareKey, shareSetKey);
                        }
                        Q.d_2.Z(composer, shareMaterialized, B0.j_2.d());
                        ButtonStyle play = ButtonStyle.PLAY;
                        composer.W(-112977881);
                        // Share is rebuilt when the model or the link text changes and receives
                        // both through BoundAction with 16. Its label, Partager, is not passed
                        // through resolveLocalizedString.
                        boolean shareChanged = composer.i(model) | composer.g(linkValue);
                        Object share = composer.M();
                        if (shareChanged || share == empty) {
                            share = new BoundAction(model, 16, linkValue);
                            composer.g0(share);
                        }
                        l6.a_2 onShare = (l6.a_2) share;
                        composer.u();
                        MascotShareHelpers.ActionButton("Partager", null, play, true, false, null, false, onShare,
                                composer, 3462, 114);
                        composer.t();
                        composer.t();
                    }
                    composer.u();
                    // The create label asks for another link once one exists. CreateLinkAction is
                    // rebuilt only when the controller or the model changes. It receives the link
                    // holder itself, not its current text, together with the selectedRole,
                    // pending, busy, error and message holders.
                    String createLabel = (String) link.getValue() == null ? "Cr\u00e9er un lien"
                            : "Cr\u00e9er un autre lien";
                    ButtonStyle accent = ButtonStyle.ACCENT;
                    boolean canCreate = !(Boolean) busy.getValue();
                    composer.W(660630924);
                    boolean createChanged = composer.i(controller) | composer.i(model);
                    Object create = composer.M();
                    if (createChanged || create == empty) {
                        create = new CreateLinkAction(model, selectedRole, link, pending, controller, busy, error,
                                message);
                        composer.g0(create);
                    }
                    l6.a_2 onCreate = (l6.a_2) create;
                    composer.u();
                    MascotShareHelpers.ActionButton(createLabel, null, accent, false, false, null, canCreate, onCreate,
                            composer, 384, 58);
                    composer.u();
                    break;
                }
                case "code": {
                    composer.W(-997638670);
                    // A non-null code is drawn full width in the display style at size 44 with
                    // letter spacing 3. A copy button follows, and its cached action is rebuilt
                    // whenever the code text changes.
                    Q.X_2 code = codeOrStatus;
                    String codeValue = (String) code.getValue();
                    composer.W(660555098);
                    if (codeValue != null) {
                        P0.q_2 codeFont = TextStyles.fontFamily;
                        K0.G_2 codeStyle = K0.G_2.a(TextStyles.display(h3.a_2.B(44)), 0L, 0L, null, null, 0L, null,
                                MascotShareHelpers.letterSpacing(3.0F), 0, 0L, null, null, 16769023);
                        Q.f0_2 codeStyles = AppStyles.localStyles;
                        long codeColor = AppStyles.getDisplayColor();
                        M.g1_2.b(codeValue, androidx.compose.foundation.layout.c_2.g(base), codeColor, 0L, null, null,
                                null, 0L, null, V0.g.a(3), 0L, 0, false, 0, 0, null, codeStyle, composer, 48, 0, 65016);
                        String copyLabel = ComposeSections.resolveLocalizedString("invite.copyCode", "Copier le code");
                        ButtonStyle more = ButtonStyle.MORE;
                        composer.W(1694543169);
                        boolean copyChanged = composer.i(context) | composer.g(codeValue);
                        Object copy = composer.M();
                        if (copyChanged || copy == empty) {
                            copy = new CopyTextAction(2, context, codeValue);
                            composer.g0(copy);
                        }
                        l6.a_2 onCopy = (l6.a_2) copy;
                        composer.u();
                        MascotShareHelpers.ActionButton(copyLabel, null, more, true, false, null, false, onCopy,
                                composer, 3456, 114);
                    }
                    composer.u();
                    // The hint and the button label both depend on whether a code exists. With
                    // null, the page shows the classroom instructions and Créer un code. With a
                    // value, it shows the localized note that the old code stops working and
                    // Changer le code.
                    String codeHint = (String) code.getValue() == null
                            ? "Un code \u00e0 donner en classe : chacun l'entre dans Modules, \u00ab Entrer un code \u00bb."
                            : ComposeSections.resolveLocalizedString("invite.newCode.hint", "L'ancien code ne marchera plus.");
                    P0.q_2 hintFont = TextStyles.fontFamily;
                    K0.G_2 hintStyle = TextStyles.body(h3.a_2.B(13));
                    Q.f0_2 hintStyles = AppStyles.localStyles;
                    M.g1_2.b(codeHint, null, AppStyles.getHeaderColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                    String codeLabel = (String) code.getValue() == null ? "Cr\u00e9er un code"
                            : ComposeSections.resolveLocalizedString("invite.newCode", "Changer le code");
                    ButtonStyle accent = ButtonStyle.ACCENT;
                    boolean canCreate = !(Boolean) busy.getValue();
                    composer.W(660581751);
                    boolean createChanged = composer.i(controller) | composer.i(model);
                    Object create = composer.M();
                    if (createChanged || create == empty) {
                        // Here InviteAction receives model, selectedRole, the code holder,
                        // controller, busy, error and message. The domain branch builds the same
                        // class from model, domain, selectedRole, message, controller, busy and
                        // error, so each branch's argument order must stay as written.
                        create = new InviteAction(model, selectedRole, code, controller, busy, error, message);
                        composer.g0(create);
                    }
                    l6.a_2 onCreate = (l6.a_2) create;
                    composer.u();
                    MascotShareHelpers.ActionButton(codeLabel, null, accent, false, false, null, canCreate, onCreate,
                            composer, 384, 58);
                    composer.u();
                    break;
                }
                default: {
                    composer.W(-995069762);
                    Q.X_2 domain = domainOrPublish;
                    // domainName comes from u6.p_2.T applied to the holder's text and "@". The
                    // hint's {domaine} placeholder gets "ecole.fr" when u6.p_2.L accepts
                    // domainName, and domainName itself otherwise.
                    String domainName = u6.p_2.T((String) domain.getValue(), "@");
                    String domainHint = ComposeSections.resolveLocalizedString("invite.byDomain.hint",
                            "Toute adresse en @{domaine} entre seule, avec le r\u00f4le choisi.",
                            X5.a_2.f("domaine", u6.p_2.L(domainName) ? "ecole.fr" : domainName));
                    P0.q_2 hintFont = TextStyles.fontFamily;
                    K0.G_2 hintStyle = TextStyles.body(h3.a_2.B(13));
                    Q.f0_2 hintStyles = AppStyles.localStyles;
                    M.g1_2.b(domainHint, null, AppStyles.getHeaderColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                    String domainValue = (String) domain.getValue();
                    composer.W(660646540);
                    Object update = composer.M();
                    if (update == empty) {
                        update = new StateSetterLambda(14, domain);
                        composer.g0(update);
                    }
                    l6.c_2 onDomainChange = (l6.c_2) update;
                    composer.u();
                    FormControls.InputField(domainValue, onDomainChange, "@academy.example", null, false, false, false,
                            0, composer, 432, 248);
                    ButtonStyle accent = ButtonStyle.ACCENT;
                    // Opening needs u6.p_2.B to accept the T result with '.', with T called again
                    // on the current text, and it needs the busy flag to be false. The open action
                    // is rebuilt only when the controller or the model changes, because it holds
                    // the domain holder rather than its text.
                    boolean canOpen = u6.p_2.B(u6.p_2.T((String) domain.getValue(), "@"), '.')
                            && !(Boolean) busy.getValue();
                    composer.W(660652591);
                    boolean openChanged = composer.i(controller) | composer.i(model);
                    Object open = composer.M();
                    if (openChanged || open == empty) {
                        open = new InviteAction(model, domain, selectedRole, message, controller, busy, error);
                        composer.g0(open);
                    }
                    l6.a_2 onOpen = (l6.a_2) open;
                    composer.u();
                    MascotShareHelpers.ActionButton("Ouvrir ce domaine", null, accent, false, false, null, canOpen,
                            onOpen, composer, 390, 58);
                    composer.u();
                    break;
                }
            }
            // The message and error lines are drawn after the mode section in every mode, each
            // only when its String is non-null. The message uses the border colour at size 14 and
            // the error the accent colour at size 13, both with the weight from W4.e_2.q().
            String messageValue = (String) message.getValue();
            composer.W(660660106);
            if (messageValue != null) {
                P0.q_2 messageFont = TextStyles.fontFamily;
                long messageSize = h3.a_2.B(14);
                P0.y_2 messageWeight = P0.y_2.u;
                K0.G_2 messageStyle = TextStyles.textStyle(messageSize, W4.e_2.q());
                Q.f0_2 messageStyles = AppStyles.localStyles;
                M.g1_2.b(messageValue, null, AppStyles.getBorderColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
            }
            composer.u();
            String errorValue = (String) error.getValue();
            composer.W(660663435);
            if (errorValue != null) {
                P0.q_2 errorFont = TextStyles.fontFamily;
                long errorSize = h3.a_2.B(13);
                P0.y_2 errorWeight = P0.y_2.u;
                K0.G_2 errorStyle = TextStyles.textStyle(errorSize, W4.e_2.q());
                Q.f0_2 errorStyles = AppStyles.localStyles;
                M.g1_2.b(errorValue, null, AppStyles.getAccentColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
            }
            composer.u();
            composer.W(660667541);
            // The pending holder must hold a non-null List, because it is cast and tested for
            // entries. The section appears only when the list has entries. Its content object is
            // rebuilt when the model or the controller changes, and it keeps the same pending
            // holder.
            if (!((List) pending.getValue()).isEmpty()) {
                String pendingTitle = ComposeSections.resolveLocalizedString("invite.pending", "En attente");
                composer.W(660669866);
                boolean pendingChanged = composer.i(model) | composer.i(controller);
                Object content = composer.M();
                if (pendingChanged || content == empty) {
                    content = new PendingInvitesContent(pending, controller, model, 13);
                    composer.g0(content);
                }
                l6.c_2 pendingContent = (l6.c_2) content;
                composer.u();
                FormControls.Section(0, 6, composer, pendingTitle, null, pendingContent, false);
            }
            composer.u();
            // A spacer of height 40 is the column's last child.
            w.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(base, 40));
            composer.t();
        } else {
            // When the flag test skips the body, composer.Q() is called and nothing above runs in
            // this pass.
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Entry point, called with a scope, the composer and the changed flags, all boxed as Objects.
     * Variant 0 goes to invitePage; every other value draws the story canvas inline inside a
     * BoxWithConstraints scope. Both paths return X5.z_2.a.
     */
    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                return invitePage(scope, composerArg, changedArg);
            default:
                {
                    w.s_2 constraints = (w.s_2) scope;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    m6.j_2.e(constraints, "$this$BoxWithConstraints");
                    // If bits 0x6 are clear, 4 or 2 is added depending on composer.g(constraints).
                    // The body then runs unless the result masked with 0x13 equals 18 and D()
                    // returns true. For example, changed = 0 with g false becomes 2, and 2 & 0x13
                    // = 2, so the body runs.
                    if ((((changed & 6) == 0 ? changed | (composer.g(constraints) ? 4 : 2) : changed) & 0x13) != 18
                            || !composer.D()) {
                        float maxWidth = constraints.c();
                        W0.e_2 widthDp = new W0.e_2(maxWidth);
                        // widthForHeight is the width a 9:16 canvas would need to fill the
                        // available height: a height of 800 gives 800 × 9 / 16 = 450. canvasWidth
                        // takes the t value of whichever W0.e_2 b_2.R returns from this width and
                        // the maximum width.
                        float widthForHeight = constraints.b() * 9.0F / 16.0F;
                        // 9:16 canvas that fits the available space
                        float canvasWidth = ((W0.e_2) android.support.v4.media.session.b_2.R(widthDp,
                                new W0.e_2(widthForHeight))).t;
                        // Height is derived back from the chosen width so that the ratio stays
                        // 9:16: a width of 270 gives 16 × 270 / 9 = 480.
                        float canvasHeight = 16.0F * canvasWidth / 9.0F;
                        // Width and height are converted to pixels through the density read from
                        // C0.A0_2.f. OffsetUpdater is rebuilt when either pixel value changes,
                        // holds the canvasSize holder, and is passed to Q.d_2.j.
                        W0.b_2 density = (W0.b_2) composer.l(C0.A0_2.f);
                        float widthPx = density.F(canvasWidth);
                        float heightPx = density.F(canvasHeight);
                        composer.W(-193953597);
                        boolean sizeChanged = composer.d(widthPx) | composer.d(heightPx);
                        Object sizeUpdate = composer.M();
                        Object empty = Q.l_2.a;
                        if (sizeChanged || sizeUpdate == empty) {
                            sizeUpdate = new OffsetUpdater(widthPx, heightPx, modeOrSize);
                            composer.g0(sizeUpdate);
                        }
                        l6.a_2 onSize = (l6.a_2) sizeUpdate;
                        composer.q(false);
                        Q.d_2.j(onSize, composer);
                        // scale is the canvas width measured against a reference width of 360: a
                        // width of 360 gives 1.0 and a width of 270 gives 0.75. Every element's
                        // renderElement call receives it.
                        float scale = canvasWidth / 360.0F;
                        c0.l_2 base = c0.l_2.t;
                        c0.o_2 canvasModifier = t0.c_2.h(androidx.compose.foundation.layout.c_2.h(
                                androidx.compose.foundation.layout.c_2.p(base, canvasWidth), canvasHeight));
                        // The interaction source and ClickAction(10, selection) are each built
                        // only once, from the empty marker. Together they form the click modifier
                        // on the canvas Box itself.
                        composer.W(-193945136);
                        Object interactions = composer.M();
                        if (interactions == empty) {
                            interactions = new v.i_2();
                            composer.g0(interactions);
                        }
                        v.i_2 interactionSource = (v.i_2) interactions;
                        Object deselect = P2.a_2.g(-193942604, composer, false);
                        Q.X_2 selection = messageOrSelection;
                        if (deselect == empty) {
                            deselect = new ClickAction(10, selection);
                            composer.g0(deselect);
                        }
                        l6.a_2 onDeselect = (l6.a_2) deselect;
                        composer.q(false);
                        c0.o_2 clickable = androidx.compose.foundation.a_2.e(canvasModifier, interactionSource, null,
                                false, onDeselect, 28);
                        c0.g topStart = c0.b_2.t;
                        z0.F_2 boxPolicy = w.n_2.e(topStart, false);
                        int boxKey = composer.P;
                        Q.i0_2 boxLocals = composer.n();
                        c0.o_2 boxMaterialized = c0.a_2.d(composer, clickable);
                        B0.k_2.a.getClass();
                        B0.i_2 boxFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(boxFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, boxLocals, B0.j_2.e);
                        B0.h_2 boxSetKey = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), boxKey)) {
                            p.a_2.m(boxKey, composer, boxKey, boxSetKey);
                        }
                        Q.d_2.Z(composer, boxMaterialized, B0.j_2.d);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        Bitmap bitmap = (Bitmap) roleOrBitmap;
                        // The bitmap fills the canvas Box and is its first child, so every element
                        // and control added after it is drawn over it.
                        r.b0_2.b(new j0.g(bitmap), null, androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                                z0.i_2.a, null, composer, 25008, 232);
                        composer.W(812485061);
                        a0.s_2 elements = (a0.s_2) controllerOrElements;
                        ListIterator elementIterator = elements.listIterator();
                        Q.X_2 overTrash;
                        Q.X_2 textEditor;
                        Q.X_2 dragging;
                        d1.d_2 rectangle;
                        // As in the role loop, overTrash, textEditor, dragging and rectangle are
                        // assigned before the hasNext check, so they are set for the trash,
                        // toolbar and overlay code after the loop. The iterator is cast to B0.q_2,
                        // so elements.listIterator() must return that type.
                        while (true) {
                            B0.q_2 cursor = (B0.q_2) elementIterator;
                            boolean hasNext = cursor.hasNext();
                            rectangle = j0.q_2.a;
                            dragging = this.errorOrDragging;
                            overTrash = this.selectedRoleOrOverTrash;
                            textEditor = busyOrTextEditor;
                            if (!hasNext) {
                                break;
                            }
                            StoryElement element = (StoryElement) cursor.next();
                            // Each element's group is opened with its elementId, and the offset,
                            // layer, gesture and position objects below are cached inside that
                            // group.
                            composer.U(-770276432, element.elementId);
                            composer.W(-770276917);
                            boolean offsetChanged = composer.i(element) | composer.d(widthPx) | composer.d(heightPx);
                            Object offset = composer.M();
                            // OffsetCalculator is rebuilt when the element or either pixel
                            // dimension changes, and it receives the canvas pixel size. It becomes
                            // the offset modifier applied on base.
                            if (offsetChanged || offset == empty) {
                                offset = new app.mascot.OffsetCalculator(element, widthPx, heightPx, 3);
                                composer.g0(offset);
                            }
                            l6.c_2 onOffset = (l6.c_2) offset;
                            composer.q(false);
                            c0.o_2 positioned = androidx.compose.foundation.layout.c_2.r(
                                    androidx.compose.foundation.layout.a_2.g(base, onOffset));
                            composer.W(-770270596);
                            boolean layerChanged = composer.i(element);
                            Object layer = composer.M();
                            if (layerChanged || layer == empty) {
                                layer = new ItemMatcher(element, 1);
                                composer.g0(layer);
                            }
                            l6.c_2 onLayer = (l6.c_2) layer;
                            composer.q(false);
                            c0.o_2 layered = androidx.compose.ui.graphics.a_2.a(positioned, onLayer);
                            List items = StoryEditorUi.textStyles;
                            // A border of width 1, in j0.v_2.d at 0.7 alpha, is added only when
                            // the selection holder's Long equals this element's id. With a null
                            // selection or another id, the plain base modifier is appended
                            // instead. For example, a selection of 7 borders element 7 and no
                            // other element.
                            Long selectedId = (Long) selection.getValue();
                            long elementId = element.elementId;
                            c0.o_2 highlight;
                            if (selectedId == null || selectedId.longValue() != elementId) {
                                highlight = base;
                            } else {
                                int colorIndex = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                                highlight = r.s_2.e(base, 1, j0.v_2.c(0.7F, j0.v_2.d), rectangle);
                            }
                            c0.o_2 withHighlight = layered.j(highlight);
                            Long key = elementId;
                            composer.W(-770251971);
                            boolean gesturesChanged = composer.i(element) | composer.d(widthPx)
                                    | composer.d(heightPx);
                            Object gestures = composer.M();
                            Q.X_2 music = emailsOrMusic;
                            // ElementGestures is keyed on elementId through v0.x_2.a and rebuilt
                            // when the element or the canvas pixel size changes. It receives the
                            // element list and the selection, dragging, overTrash, music and
                            // textEditor holders, with null as its last argument.
                            if (gesturesChanged || gestures == empty) {
                                gestures = new ElementGestures(element, elements, selection, dragging, widthPx, heightPx,
                                        overTrash, music, textEditor, null);
                                composer.g0(gestures);
                            }
                            l6.e_2 onGestures = (l6.e_2) gestures;
                            composer.q(false);
                            c0.o_2 interactive = v0.x_2.a(withHighlight, key, onGestures);
                            z0.F_2 elementPolicy = w.n_2.e(topStart, false);
                            int elementKey = composer.P;
                            Q.i0_2 elementLocals = composer.n();
                            c0.o_2 elementMaterialized = c0.a_2.d(composer, interactive);
                            B0.k_2.a.getClass();
                            B0.i_2 factory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 setPolicy = B0.j_2.f;
                            Q.d_2.Z(composer, elementPolicy, setPolicy);
                            B0.h_2 setLocals = B0.j_2.e;
                            Q.d_2.Z(composer, elementLocals, setLocals);
                            B0.h_2 setKey = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), elementKey)) {
                                p.a_2.m(elementKey, composer, elementKey, setKey);
                            }
                            B0.h_2 setModifier = B0.j_2.d;
                            Q.d_2.Z(composer, elementMaterialized, setModifier);
                            composer.W(1940270270);
                            boolean positionChanged = composer.i(element);
                            Object position = composer.M();
                            if (positionChanged || position == empty) {
                                // Each element has an inner Box whose positioning action,
                                // ModuleActionLambda(positions, 28, element), is rebuilt only when
                                // the element changes. renderElement draws inside that Box with
                                // the shared scale and the current StoryMusic.
                                position = new ModuleActionLambda((a0.v_2) modelOrPositions, 28, element);
                                composer.g0(position);
                            }
                            l6.c_2 onPositioned = (l6.c_2) position;
                            composer.q(false);
                            c0.o_2 measured = androidx.compose.ui.layout.a_2.e(base, onPositioned);
                            z0.F_2 innerPolicy = w.n_2.e(topStart, false);
                            int innerKey = composer.P;
                            Q.i0_2 innerLocals = composer.n();
                            c0.o_2 innerMaterialized = c0.a_2.d(composer, measured);
                            composer.a0();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, innerPolicy, setPolicy);
                            Q.d_2.Z(composer, innerLocals, setLocals);
                            if (composer.O || !m6.j_2.a(composer.M(), innerKey)) {
                                p.a_2.m(innerKey, composer, innerKey, setKey);
                            }
                            Q.d_2.Z(composer, innerMaterialized, setModifier);
                            StoryEditorUi.renderElement(element, scale, (StoryMusic) music.getValue(), composer, 0);
                            P2.a_2.r(composer, true, true, false);
                        }
                        Q.T0_2 overTrashState = overTrash;
                        composer.q(false);
                        composer.W(812629028);
                        List editorItems = StoryEditorUi.textStyles;
                        // The trash target is drawn only while the dragging holder is true. It
                        // sits bottom-centre, with 24 below it. When overTrash is true its size
                        // grows from 56 to 70 and its fill changes from j0.v_2.b at 0.6 alpha to
                        // the fixed colour. Inside are a white border of width 2 and a trash icon
                        // of size 26.
                        boolean isDragging = (Boolean) dragging.getValue();
                        c0.g center = c0.b_2.x;
                        c0.g bottomCenter = c0.b_2.A;
                        if (isDragging) {
                            // trash target shown while an element is dragged
                            c0.o_2 trashModifier = androidx.compose.foundation.layout.c_2.m(
                                    androidx.compose.foundation.layout.a_2.o(boxScope.a(base, bottomCenter), 0.0F, 0.0F,
                                            0.0F, 24, 7),
                                    ((Boolean) overTrashState.getValue()).booleanValue() ? 70 : 56);
                            long trashColor;
                            if ((Boolean) overTrashState.getValue()) {
                                trashColor = j0.q_2.d(4292352795L);
                            } else {
                                int colorIndex = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                                trashColor = j0.v_2.c(0.6F, j0.v_2.b);
                            }
                            C.d_2 circle = C.e_2.a;
                            c0.o_2 trashBackground = androidx.compose.foundation.a_2.b(trashModifier, trashColor, circle);
                            int colorIndex = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                            long white = j0.v_2.d;
                            c0.o_2 trashBorder = r.s_2.e(trashBackground, 2, white, circle);
                            z0.F_2 trashPolicy = w.n_2.e(center, false);
                            int trashKey = composer.P;
                            Q.i0_2 trashLocals = composer.n();
                            c0.o_2 trashMaterialized = c0.a_2.d(composer, trashBorder);
                            B0.k_2.a.getClass();
                            B0.i_2 trashFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(trashFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, trashPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, trashLocals, B0.j_2.e);
                            B0.h_2 trashSetKey = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), trashKey)) {
                                p.a_2.m(trashKey, composer, trashKey, trashSetKey);
                            }
                            Q.d_2.Z(composer, trashMaterialized, B0.j_2.d);
                            MascotShareHelpers.KeyedIcon("trash", "Corbeille",
                                    androidx.compose.foundation.layout.c_2.m(base, 26), white, false, composer, 3510, 16);
                            composer.q(true);
                        }
                        // dragging is read again for the toolbar, which is drawn only when the
                        // value is false. As long as the holder does not change between the two
                        // reads, the toolbar and the trash target are never drawn together.
                        boolean stillDragging = (Boolean) P2.a_2.h(composer, false, 812644540, dragging);
                        Q.T0_2 publishing = linkOrPublishing;
                        if (!stillDragging) {
                            c0.o_2 toolbarModifier = androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.a_2.k(w.c_2.k(base), 10), 1.0F);
                            c0.f_2 centerVertically = c0.b_2.D;
                            w.b_2 toolbarStart = w.i_2.a;
                            w.b_2 start = w.i_2.a;
                            w.f0_2 toolbarPolicy = w.e0_2.b(start, centerVertically, composer, 48);
                            int toolbarKey = composer.P;
                            Q.i0_2 toolbarLocals = composer.n();
                            c0.o_2 toolbarMaterialized = c0.a_2.d(composer, toolbarModifier);
                            B0.k_2.a.getClass();
                            B0.i_2 factory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 setPolicy = B0.j_2.f;
                            Q.d_2.Z(composer, toolbarPolicy, setPolicy);
                            B0.h_2 setLocals = B0.j_2.e;
                            Q.d_2.Z(composer, toolbarLocals, setLocals);
                            B0.h_2 setKey = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), toolbarKey)) {
                                p.a_2.m(toolbarKey, composer, toolbarKey, setKey);
                            }
                            B0.h_2 setModifier = B0.j_2.d;
                            Q.d_2.Z(composer, toolbarMaterialized, setModifier);
                            w.h0_2 rowScope = w.h0_2.a;
                            // The Retour button runs the l6.a_2 stored in contextOrBack. A spacer
                            // with weight 1 then pushes the Texte, Autocollants and Musique
                            // buttons to the end of the row, with 8 between them.
                            StoryEditorUi.labeledButton("chevron.left", "Retour", (l6.a_2) contextOrBack, composer, 54);
                            w.c_2.b(composer, rowScope.a(1.0F, true));
                            composer.W(-770109880);
                            Object editText = composer.M();
                            if (editText == empty) {
                                editText = new ClickAction(11, textEditor);
                                composer.g0(editText);
                            }
                            l6.a_2 onText = (l6.a_2) editText;
                            composer.q(false);
                            StoryEditorUi.labeledButton("textformat", "Texte", onText, composer, 438);
                            float gap = 8;
                            w.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(base, gap));
                            // Only the sticker button is wrapped in a Box tagged story.stickers,
                            // so tests can find it by that tag.
                            c0.o_2 stickersTag = MascotShareHelpers.testTag(base, "story.stickers");
                            z0.F_2 stickersPolicy = w.n_2.e(topStart, false);
                            int stickersKey = composer.P;
                            Q.i0_2 stickersLocals = composer.n();
                            c0.o_2 stickersMaterialized = c0.a_2.d(composer, stickersTag);
                            composer.a0();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, stickersPolicy, setPolicy);
                            Q.d_2.Z(composer, stickersLocals, setLocals);
                            if (composer.O || !m6.j_2.a(composer.M(), stickersKey)) {
                                p.a_2.m(stickersKey, composer, stickersKey, setKey);
                            }
                            Q.d_2.Z(composer, stickersMaterialized, setModifier);
                            composer.W(627315796);
                            Object stickers = composer.M();
                            Q.X_2 sheet = pendingOrSheet;
                            if (stickers == empty) {
                                // The sticker and music buttons both act on the same sheet holder,
                                // through ClickAction 12 and ClickAction 13. Each action is built
                                // only once, from the empty marker.
                                stickers = new ClickAction(12, sheet);
                                composer.g0(stickers);
                            }
                            l6.a_2 onStickers = (l6.a_2) stickers;
                            composer.q(false);
                            StoryEditorUi.labeledButton("sticker", "Autocollants", onStickers, composer, 438);
                            composer.q(true);
                            w.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(base, gap));
                            composer.W(-770098446);
                            Object musicPicker = composer.M();
                            if (musicPicker == empty) {
                                musicPicker = new ClickAction(13, sheet);
                                composer.g0(musicPicker);
                            }
                            l6.a_2 onMusic = (l6.a_2) musicPicker;
                            composer.q(false);
                            StoryEditorUi.labeledButton("music.note", "Musique", onMusic, composer, 438);
                            composer.q(true);
                            Number selectedValue = (Long) selection.getValue();
                            composer.W(812670838);
                            // The colour palette appears only while the selection holds an id. It
                            // is a column spaced 6 inside a row placed by boxScope.a at c0.b_2.y
                            // and padded with gap. It holds one circular swatch of size 24 with a
                            // white border of width 2 for each entry in StoryEditorUi.colors.
                            if (selectedValue != null) {
                                // colour swatches for the selected element
                                long selectedElementId = selectedValue.longValue();
                                c0.o_2 paletteModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(base,
                                        c0.b_2.y), 0.0F, 0.0F, gap, 0.0F, 11);
                                w.f0_2 paletteRowPolicy = w.e0_2.b(start, centerVertically, composer, 48);
                                int paletteRowKey = composer.P;
                                Q.i0_2 paletteRowLocals = composer.n();
                                c0.o_2 paletteRowMaterialized = c0.a_2.d(composer, paletteModifier);
                                composer.a0();
                                if (composer.O) {
                                    composer.m(factory);
                                } else {
                                    composer.j0();
                                }
                                Q.d_2.Z(composer, paletteRowPolicy, setPolicy);
                                Q.d_2.Z(composer, paletteRowLocals, setLocals);
                                if (composer.O || !m6.j_2.a(composer.M(), paletteRowKey)) {
                                    p.a_2.m(paletteRowKey, composer, paletteRowKey, setKey);
                                }
                                Q.d_2.Z(composer, paletteRowMaterialized, setModifier);
                                w.v_2 swatchPolicy = w.t_2.a(w.i_2.g(6), c0.b_2.F, composer, 6);
                                int swatchKey = composer.P;
                                Q.i0_2 swatchLocals = composer.n();
                                c0.o_2 swatchMaterialized = c0.a_2.d(composer, base);
                                composer.a0();
                                if (composer.O) {
                                    composer.m(factory);
                                } else {
                                    composer.j0();
                                }
                                Q.d_2.Z(composer, swatchPolicy, setPolicy);
                                Q.d_2.Z(composer, swatchLocals, setLocals);
                                if (composer.O || !m6.j_2.a(composer.M(), swatchKey)) {
                                    p.a_2.m(swatchKey, composer, swatchKey, setKey);
                                }
                                Q.d_2.Z(composer, swatchMaterialized, setModifier);
                                composer.W(1940325106);
                                for (j0.v_2 swatch : (ArrayList<j0.v_2>) StoryEditorUi.colors) {
                                    long swatchColor = swatch.a;
                                    c0.o_2 swatchSize = androidx.compose.foundation.layout.c_2.m(base, 24);
                                    C.d_2 circle = C.e_2.a;
                                    c0.o_2 swatchFill = androidx.compose.foundation.a_2.b(swatchSize, swatchColor, circle);
                                    int colorIndex = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                                    c0.o_2 swatchBorder = r.s_2.e(swatchFill, 2, j0.v_2.d, circle);
                                    composer.W(-208193115);
                                    // Each swatch's ScheduledAction holds the selected id, the
                                    // swatch colour and the element list. It is rebuilt when f()
                                    // flags either long, so selecting a different element rebuilds
                                    // every swatch action.
                                    boolean recolorChanged = composer.f(selectedElementId) | composer.f(swatchColor);
                                    Object recolor = composer.M();
                                    if (recolorChanged || recolor == empty) {
                                        recolor = new ScheduledAction(selectedElementId, swatchColor, elements);
                                        composer.g0(recolor);
                                    }
                                    l6.a_2 onRecolor = (l6.a_2) recolor;
                                    composer.q(false);
                                    w.n_2.a(androidx.compose.foundation.a_2.f(swatchBorder, false, null, null, onRecolor,
                                            7), composer, 0);
                                }
                                P2.a_2.r(composer, false, true, true);
                            }
                            composer.q(false);
                            c0.o_2 bottomModifier = androidx.compose.foundation.layout.a_2.k(w.c_2.j(boxScope.a(base,
                                    bottomCenter)), 12);
                            c0.e_2 centerHorizontally = c0.b_2.H;
                            w.v_2 bottomPolicy = w.t_2.a(w.i_2.c, centerHorizontally, composer, 48);
                            int bottomKey = composer.P;
                            Q.i0_2 bottomLocals = composer.n();
                            c0.o_2 bottomMaterialized = c0.a_2.d(composer, bottomModifier);
                            B0.k_2.a.getClass();
                            B0.i_2 bottomFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(bottomFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, bottomPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, bottomLocals, B0.j_2.e);
                            B0.h_2 bottomSetKey = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), bottomKey)) {
                                p.a_2.m(bottomKey, composer, bottomKey, bottomSetKey);
                            }
                            Q.d_2.Z(composer, bottomMaterialized, B0.j_2.d);
                            // The bottom column is centred horizontally with padding 12. It shows
                            // the status String above the publish button, and only when status is
                            // non-null.
                            String status = (String) codeOrStatus.getValue();
                            composer.W(-770067357);
                            if (status != null) {
                                P0.q_2 statusFont = TextStyles.fontFamily;
                                K0.G_2 statusStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                                Q.f0_2 statusStyles = AppStyles.localStyles;
                                M.g1_2.b(status, null, AppStyles.highlightColor(), 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                            }
                            composer.q(false);
                            // While publishing is true, the label becomes Publication… and the
                            // button is disabled. ClickAction(14, domainOrPublish) is built only
                            // once and holds the publish holder.
                            String publishLabel = ((Boolean) publishing.getValue()).booleanValue() ? "Publication\u2026"
                                    : "Publier";
                            ButtonStyle accent = ButtonStyle.ACCENT;
                            boolean canPublish = !(Boolean) publishing.getValue();
                            composer.W(-770060524);
                            Object publish = composer.M();
                            if (publish == empty) {
                                publish = new ClickAction(14, domainOrPublish);
                                composer.g0(publish);
                            }
                            l6.a_2 onPublish = (l6.a_2) publish;
                            composer.q(false);
                            MascotShareHelpers.ActionButton(publishLabel, null, accent, false, false, null, canPublish,
                                    onPublish, composer, 12607872, 42);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                        // The overlay is the last child of the canvas Box, so while publishing is
                        // true it is drawn over the bitmap, the elements and the toolbar. It fills
                        // the Box with j0.v_2.b at 0.5 alpha and centres a spinner inside it.
                        if ((Boolean) publishing.getValue()) {
                            // dimmed overlay with a spinner while publishing
                            c0.o_2 overlaySize = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                            int colorIndex = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                            c0.o_2 overlay = androidx.compose.foundation.a_2.b(overlaySize, j0.v_2.c(0.5F, j0.v_2.b),
                                    rectangle);
                            z0.F_2 overlayPolicy = w.n_2.e(center, false);
                            int overlayKey = composer.P;
                            Q.i0_2 overlayLocals = composer.n();
                            c0.o_2 overlayMaterialized = c0.a_2.d(composer, overlay);
                            B0.k_2.a.getClass();
                            B0.i_2 overlayFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(overlayFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, overlayPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, overlayLocals, B0.j_2.e);
                            B0.h_2 overlaySetKey = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), overlayKey)) {
                                p.a_2.m(overlayKey, composer, overlayKey, overlaySetKey);
                            }
                            Q.d_2.Z(composer, overlayMaterialized, B0.j_2.d);
                            MascotShareHelpers.showSpinner(0.0F, false, composer, 0, 3);
                            composer.q(true);
                        }
                    } else {
                        // When the flag test skips the canvas body, composer.Q() is called instead
                        // and no canvas content is drawn in this pass.
                        composer.Q();
                    }
                    return X5.z_2.a;
                }
        }
    }
}
