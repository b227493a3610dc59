package app.screens;

import app.modul0.ui.AppStyles;
import components.ButtonIcon;
import components.Fonts;
import components.LabeledField;
import components.ProfilePick;
import components.TextInput;
import components.Widgets;
import java.util.List;
import model.ExternalPerson;
import model.PlatformProfile;
import app.api.VideoCredit;

/**
 * Holds the step labels and the card form for one credit of a video.
 */
public abstract class BitmapLoader2 {

    /**
     * The four step labels, kept in the order given here.
     */
    public static final List labels = Y5.m_2.n0(new String[]{"Ta vidéo", "Son titre", "Sa couverture",
            "Qui peut la voir ?"});

    /** Carte d'un crédit : rôle, personne liée, ou saisie du nom avec recherche de profils. */
    public static final void drawPersonForm(VideoCredit videoCredit, l6.c_2 onRoleChange, l6.a_2 onRemove, Q.p_2 composer, int changed) {
        composer.Y(-1360042495);
        int dirty;
        // The three arguments use bits 1 to 3, 4 to 6 and 7 to 9 of changed (masks 6, 48 and 384).
        // When the caller left a slot at zero, it is filled from the comparison with 4, 32 or 256,
        // or else with 2, 16 or 128. A slot the caller already set is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.g(videoCredit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onRoleChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onRemove) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128 and 146 is 2 + 16 + 128. The body can be passed over only when
        // bit 0 is clear and all three arguments carry their "same" value (2, 16, 128) instead of
        // their "changed" value (4, 32, 256). One changed argument forces the full body.
        if ((dirty & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            // scope comes from a slot that is filled only when it reads `empty`. Only ExternalPick
            // captures it.
            C6.c_2 scope = ((Q.w_2) (remembered == empty ? q.i_2.c(Q.d_2.A(composer), composer) : remembered)).t;
            composer.W(1303880517);
            Object profilesState = composer.M();
            Y5.u_2 emptyList = Y5.u_2.t;
            Q.Q_2 policy = Q.Q_2.y;
            // Each of the six states here is created only when the read value is `empty`;
            // otherwise the value read back is used. profiles and externalPeople start as
            // Y5.u_2.t, searching and searchOpen start as false, and the selected id and the error
            // start as null.
            if (profilesState == empty) {
                profilesState = Q.d_2.R(emptyList, policy);
                composer.g0(profilesState);
            }
            Q.X_2 profiles = (Q.X_2) profilesState;
            Object externalState = P2.a_2.g(1303882951, composer, false);
            if (externalState == empty) {
                externalState = Q.d_2.R(emptyList, policy);
                composer.g0(externalState);
            }
            Q.X_2 externalPeople = (Q.X_2) externalState;
            Object searchingState = P2.a_2.g(1303885580, composer, false);
            if (searchingState == empty) {
                searchingState = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(searchingState);
            }
            Q.X_2 searching = (Q.X_2) searchingState;
            Object selectedState = P2.a_2.g(1303887313, composer, false);
            if (selectedState == empty) {
                selectedState = Q.d_2.R(null, policy);
                composer.g0(selectedState);
            }
            Q.X_2 selectedExternalId = (Q.X_2) selectedState;
            Object searchOpenState = P2.a_2.g(1303889228, composer, false);
            if (searchOpenState == empty) {
                searchOpenState = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(searchOpenState);
            }
            Q.X_2 searchOpen = (Q.X_2) searchOpenState;
            Object errorState = P2.a_2.g(1303890900, composer, false);
            if (errorState == empty) {
                errorState = Q.d_2.R(null, policy);
                composer.g0(errorState);
            }
            Q.X_2 errorMessage = (Q.X_2) errorState;
            composer.q(false);
            String name = videoCredit.name;
            String trimmedName = u6.p_2.l0(name).toString();
            composer.W(1303895064);
            // creditDirty isolates the videoCredit slot, and it equals 4 only when the credit is
            // flagged changed. Every stored handler that captures videoCredit is rebuilt on that
            // value.
            int creditDirty = dirty & 14;
            // The single `|` makes composer.g(trimmedName) run on every pass, even when
            // creditDirty is already 4. With `||` that call would be skipped whenever the credit
            // is flagged changed. The other `|` chains in this method rely on the same rule for
            // their right-hand calls.
            boolean searchChanged = creditDirty == 4 | composer.g(trimmedName);
            Object searchEffectValue = composer.M();
            if (searchChanged || searchEffectValue == empty) {
                searchEffectValue = new SearchProfiles(videoCredit, trimmedName, profiles, externalPeople, searching, null);
                composer.g0(searchEffectValue);
            }
            l6.e_2 searchEffect = (l6.e_2) searchEffectValue;
            composer.q(false);
            String profileId = videoCredit.profileId;
            // Relance la recherche quand le nom ou le profil lié change
            Q.d_2.h(trimmedName, profileId, searchEffect, composer);
            composer.W(1303914779);
            // While searchOpen reads true, only the search dialog is drawn and the method returns
            // early. The card, the suggestions and the error text are all absent until searchOpen
            // reads false again.
            if ((Boolean) searchOpen.getValue()) {
                composer.W(1303916584);
                // 112 masks the onRoleChange slot, and 32 means that callback is flagged changed.
                // The pick handler is rebuilt when either the callback or the credit changed.
                boolean callbacksChanged = (dirty & 112) == 32 | creditDirty == 4;
                Object pickValue = composer.M();
                if (callbacksChanged || pickValue == empty) {
                    pickValue = new SearchResultPick(onRoleChange, videoCredit, profiles, externalPeople, searchOpen, 8);
                    composer.g0(pickValue);
                }
                l6.c_2 onPick = (l6.c_2) pickValue;
                // onDismiss captures nothing but searchOpen, which is itself created once. So it
                // is built on the first pass and never rebuilt.
                Object dismissValue = P2.a_2.g(1303917950, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new FlagUpdate(15, searchOpen);
                    composer.g0(dismissValue);
                }
                l6.a_2 onDismiss = (l6.a_2) dismissValue;
                composer.q(false);
                personSearchDialog(trimmedName, onPick, onDismiss, null, composer, 384, 8);
                composer.q(false);
                // The early exit registers its restart with mode 0, while the normal end registers
                // mode 1. Both pass the caller's original changed, not dirty.
                Q.n0_2 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new CreditRowRestart(videoCredit, onRoleChange, onRemove, changed, 0);
                }
                return;
            }
            composer.q(false);
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 cardWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            // smallGap 4 sets both the card shadow and the spacing of the linked badge row.
            float smallGap = 4;
            c0.o_2 shadowedCard = Widgets.shadowed(cardWidth, smallGap);
            Q.f0_2 themeColors = AppStyles.localColors;
            long cardColor = AppStyles.colors().card;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 framedCard = Widgets.framed(androidx.compose.foundation.a_2.b(shadowedCard, cardColor, shape), 3);
            // padding 12 is reused as the gap of the linked row and of the create row, and as the
            // inset of the loading row. Changing it moves all of them.
            float padding = 12;
            c0.o_2 paddedCard = androidx.compose.foundation.layout.a_2.k(framedCard, padding);
            w.b_2 arrangement = w.i_2.a;
            // columnGap 10 also pads the clickable create row.
            float columnGap = 10;
            w.f_2 columnSpacing = w.i_2.g(columnGap);
            c0.e_2 start = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(columnSpacing, start, composer, 6);
            // Every nested column, row and box below repeats this same call sequence with its own
            // policy, key, locals and modifier. A new child layout has to follow it step for step.
            int columnKey = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, paddedCard);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, columnLocals, setLocals);
            B0.h_2 setKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), columnKey)) {
                p.a_2.m(columnKey, composer, columnKey, setKey);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, columnModifier, setModifier);
            c0.f_2 centerVertically = c0.b_2.D;
            float rowGap = 8;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(rowGap), centerVertically, composer, 54);
            int rowKey = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            Q.d_2.Z(composer, rowLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), rowKey)) {
                p.a_2.m(rowKey, composer, rowKey, setKey);
            }
            Q.d_2.Z(composer, rowModifier, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            c0.o_2 roleWeight = rowScope.a(1.0F, true);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int boxKey = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, roleWeight);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            Q.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), boxKey)) {
                p.a_2.m(boxKey, composer, boxKey, setKey);
            }
            Q.d_2.Z(composer, boxModifier, setModifier);
            composer.W(422116742);
            int callbackDirty = dirty & 112;
            boolean roleChanged = creditDirty == 4 | callbackDirty == 32;
            Object roleClickValue = composer.M();
            if (roleChanged || roleClickValue == empty) {
                roleClickValue = new CreditAction(videoCredit, onRoleChange);
                composer.g0(roleClickValue);
            }
            l6.a_2 onRoleClick = (l6.a_2) roleClickValue;
            composer.q(false);
            LabeledField.render("Rôle", onRoleClick, null, Y.b_2.b(-575993722, new RoleLabel(16, videoCredit), composer), composer, 3078);
            composer.q(true);
            // buttonSize 40 is also the size of the create badge, so the trash button and the
            // badge change together.
            float buttonSize = 40;
            // `<<` binds tighter than `&`, so this is (dirty << 6) & 0xe000, ORed with 0x186
            // (390). The onRemove slot of dirty, bits 7 to 9, moves to bits 13 to 15. Example:
            // onRemove flagged changed gives 256 << 6 = 16384 = 0x4000, so 0x4186 is passed.
            Widgets.iconButton("trash", "Retirer " + String.valueOf(u6.p_2.L(name) ? "cette personne" : name), buttonSize, false, onRemove,
                    composer, 0xe000 & dirty << 6 | 0x186, 8);
            composer.q(true);
            // A non-null profileId shows the linked view (avatar, name, badge, "Changer" button)
            // in place of the name field and the suggestions. The dirty checks that rebuild
            // onChange here are the same as for onRoleClick.
            if (profileId != null) {
                composer.W(1588798862);
                w.f0_2 linkedRowPolicy = w.e0_2.b(w.i_2.g(padding), centerVertically, composer, 54);
                int linkedRowKey = composer.P;
                Q.i0_2 linkedRowLocals = composer.n();
                c0.o_2 linkedRowModifier = c0.a_2.d(composer, modifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, linkedRowPolicy, setPolicy);
                Q.d_2.Z(composer, linkedRowLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), linkedRowKey)) {
                    p.a_2.m(linkedRowKey, composer, linkedRowKey, setKey);
                }
                Q.d_2.Z(composer, linkedRowModifier, setModifier);
                personAvatar(name, videoCredit.photoUrl, 44, composer, 384);
                c0.o_2 infoWeight = rowScope.a(1.0F, true);
                w.v_2 infoPolicy = w.t_2.a(w.i_2.c, start, composer, 0);
                int infoKey = composer.P;
                Q.i0_2 infoLocals = composer.n();
                c0.o_2 infoModifier = c0.a_2.d(composer, infoWeight);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, infoPolicy, setPolicy);
                Q.d_2.Z(composer, infoLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), infoKey)) {
                    p.a_2.m(infoKey, composer, infoKey, setKey);
                }
                Q.d_2.Z(composer, infoModifier, setModifier);
                P0.q_2 nameFamily = Fonts.family;
                long nameSize = h3.a_2.B(16);
                P0.y_2 nameWeight = P0.y_2.A;
                K0.G_2 nameStyle = Fonts.style(nameSize, nameWeight);
                long nameColor = AppStyles.primaryText();
                M.g1_2.b(videoCredit.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0,
                        65530);
                w.f0_2 badgeRowPolicy = w.e0_2.b(w.i_2.g(smallGap), centerVertically, composer, 54);
                int badgeRowKey = composer.P;
                Q.i0_2 badgeRowLocals = composer.n();
                c0.o_2 badgeRowModifier = c0.a_2.d(composer, modifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, badgeRowPolicy, setPolicy);
                Q.d_2.Z(composer, badgeRowLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), badgeRowKey)) {
                    p.a_2.m(badgeRowKey, composer, badgeRowKey, setKey);
                }
                Q.d_2.Z(composer, badgeRowModifier, setModifier);
                Widgets.icon("partner", 16, null, composer, 54);
                K0.G_2 linkedStyle = Fonts.style(h3.a_2.B(12), nameWeight);
                M.g1_2.b("Profil Modul0 relié", null, AppStyles.colors().accent, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, linkedStyle, composer, 6, 0, 65530);
                composer.q(true);
                composer.q(true);
                ButtonIcon more = ButtonIcon.MORE;
                composer.W(-1631586943);
                boolean changeChanged = creditDirty == 4 | callbackDirty == 32;
                Object changeValue = composer.M();
                if (changeChanged || changeValue == empty) {
                    changeValue = new CreditAction(onRoleChange, videoCredit);
                    composer.g0(changeValue);
                }
                l6.a_2 onChange = (l6.a_2) changeValue;
                composer.q(false);
                Widgets.pillButton("Changer", null, more, true, false, null, false, onChange, composer, 28038, 98);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(1589711099);
                composer.W(-87267155);
                boolean nameChanged = callbackDirty == 32 | creditDirty == 4;
                Object nameValue = composer.M();
                if (nameChanged || nameValue == empty) {
                    nameValue = new NameEdit(onRoleChange, 1, videoCredit);
                    composer.g0(nameValue);
                }
                l6.c_2 onNameChange = (l6.c_2) nameValue;
                composer.q(false);
                // The field always shows videoCredit.name untouched, while the suggestions and the
                // create label use trimmedName.
                TextInput.field(videoCredit.name, onNameChange, "Prénom et nom", null, false, false, false, 0, composer, 384, 248);
                // Suggestions à partir de deux caractères
                if (trimmedName.length() >= 2) {
                    c0.o_2 listBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                            Widgets.rgbColor(1.0F, 1710618L), shape);
                    float listBorder = 2;
                    c0.o_2 listModifier = Widgets.framed(listBackground, listBorder);
                    w.v_2 listPolicy = w.t_2.a(w.i_2.c, start, composer, 0);
                    int listKey = composer.P;
                    Q.i0_2 listLocals = composer.n();
                    c0.o_2 listMaterialized = c0.a_2.d(composer, listModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, listPolicy, setPolicy);
                    Q.d_2.Z(composer, listLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), listKey)) {
                        p.a_2.m(listKey, composer, listKey, setKey);
                    }
                    Q.d_2.Z(composer, listMaterialized, setModifier);
                    composer.W(-1631576768);
                    // Profile rows are listed before external people. Each profile handler is also
                    // rebuilt when that profile changes. Profile rows always pass false in the
                    // last argument, where external rows pass `selected`.
                    for (PlatformProfile profile : (List<PlatformProfile>) profiles.getValue()) {
                        String profileName = profile.name;
                        composer.W(422183287);
                        boolean profileChanged = callbackDirty == 32 | creditDirty == 4 | composer.g(profile);
                        Object profilePickValue = composer.M();
                        if (profileChanged || profilePickValue == empty) {
                            profilePickValue = new ProfilePick(profile, onRoleChange, videoCredit, profiles, externalPeople, 24);
                            composer.g0(profilePickValue);
                        }
                        l6.a_2 onProfilePick = (l6.a_2) profilePickValue;
                        composer.q(false);
                        suggestionRow(3456, 16, composer, profileName, profile.photoUrl, "Profil Modul0", onProfilePick, true, false);
                    }
                    for (ExternalPerson person : (List<ExternalPerson>) P2.a_2.h(composer, false, -1631570789, externalPeople)) {
                        String personName = person.name;
                        String source = person.source;
                        // source is dereferenced here, so person.source must not be null. An empty
                        // source falls back to the cinema label.
                        if (source.length() == 0) {
                            source = "Cinéma (TMDB / IMDb)";
                        }
                        // A null selectedExternalId marks no row. Otherwise only the person whose
                        // id equals it is marked. The Integer is unboxed only after the null
                        // check.
                        Integer selectedId = (Integer) selectedExternalId.getValue();
                        boolean selected = selectedId != null && selectedId.intValue() == person.id;
                        composer.W(422190258);
                        // ExternalPick is the only handler here that receives scope,
                        // selectedExternalId and errorMessage. It is therefore also rebuilt when
                        // scope or the person itself changes.
                        boolean personChanged = composer.i(scope) | composer.g(person) | callbackDirty == 32 | creditDirty == 4;
                        Object personPickValue = composer.M();
                        if (personChanged || personPickValue == empty) {
                            personPickValue = new ExternalPick(scope, selectedExternalId, person, errorMessage, onRoleChange, videoCredit, profiles,
                                    externalPeople);
                            composer.g0(personPickValue);
                        }
                        l6.a_2 onPersonPick = (l6.a_2) personPickValue;
                        composer.q(false);
                        suggestionRow(0, 8, composer, personName, person.photoUrl, source, onPersonPick, false, selected);
                    }
                    // The loading row appears only while searching is true and both result lists
                    // are still empty. As soon as either list holds an entry, the row is hidden,
                    // even if searching stays true.
                    if ((Boolean) P2.a_2.h(composer, false, -1631552530, searching) && ((List) profiles.getValue()).isEmpty()
                            && ((List) externalPeople.getValue()).isEmpty()) {
                        c0.o_2 loadingModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding);
                        w.b_2 loadingArrangement = w.i_2.a;
                        w.f0_2 loadingPolicy = w.e0_2.b(w.i_2.g(rowGap), c0.b_2.C, composer, 6);
                        int loadingKey = composer.P;
                        Q.i0_2 loadingLocals = composer.n();
                        c0.o_2 loadingMaterialized = c0.a_2.d(composer, loadingModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 loadingFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(loadingFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, loadingPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, loadingLocals, B0.j_2.e);
                        B0.h_2 loadingSetKey = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), loadingKey)) {
                            p.a_2.m(loadingKey, composer, loadingKey, loadingSetKey);
                        }
                        Q.d_2.Z(composer, loadingMaterialized, B0.j_2.d);
                        Widgets.spinner(18, false, composer, 6, 2);
                        P0.q_2 loadingFamily = Fonts.family;
                        K0.G_2 loadingStyle = Fonts.style(h3.a_2.B(13), P0.y_2.x);
                        Q.f0_2 loadingColors = AppStyles.localColors;
                        M.g1_2.b("Recherche…", null, AppStyles.colors().hint, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, loadingStyle, composer, 6, 0, 65530);
                        composer.q(true);
                    }
                    composer.q(false);
                    c0.o_2 createWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                    composer.W(-1631542629);
                    // onOpenSearch is built once for the same reason as onDismiss. FlagUpdate
                    // cases 16 and 15 both act on searchOpen, the first from the create row and
                    // the second from the dialog.
                    Object openValue = composer.M();
                    if (openValue == empty) {
                        openValue = new FlagUpdate(16, searchOpen);
                        composer.g0(openValue);
                    }
                    l6.a_2 onOpenSearch = (l6.a_2) openValue;
                    composer.q(false);
                    c0.o_2 createModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(createWidth,
                            false, null, null, onOpenSearch, 7), columnGap);
                    w.b_2 createArrangement = w.i_2.a;
                    w.f0_2 createPolicy = w.e0_2.b(w.i_2.g(padding), centerVertically, composer, 54);
                    int createKey = composer.P;
                    Q.i0_2 createLocals = composer.n();
                    c0.o_2 createMaterialized = c0.a_2.d(composer, createModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 createFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, createPolicy, B0.j_2.f);
                    Q.d_2.Z(composer, createLocals, B0.j_2.e);
                    B0.h_2 createSetKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), createKey)) {
                        p.a_2.m(createKey, composer, createKey, createSetKey);
                    }
                    Q.d_2.Z(composer, createMaterialized, B0.j_2.d);
                    c0.o_2 badgeSize = androidx.compose.foundation.layout.c_2.m(modifier, buttonSize);
                    Q.f0_2 badgeColors = AppStyles.localColors;
                    c0.o_2 badgeModifier = Widgets.framed(androidx.compose.foundation.a_2.b(badgeSize, AppStyles.colors().accent, shape), listBorder);
                    z0.F_2 badgePolicy = w.n_2.e(c0.b_2.x, false);
                    int badgeKey = composer.P;
                    Q.i0_2 badgeLocals = composer.n();
                    c0.o_2 badgeMaterialized = c0.a_2.d(composer, badgeModifier);
                    composer.a0();
                    if (composer.C()) {
                        composer.m(createFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 badgeSetKey = P2.a_2.d(composer, badgePolicy, composer, badgeLocals);
                    if (composer.C() || !m6.j_2.a(composer.M(), badgeKey)) {
                        p.a_2.m(badgeKey, composer, badgeKey, badgeSetKey);
                    }
                    Q.d_2.Z(composer, badgeMaterialized, B0.j_2.d());
                    long badgeTint = AppStyles.onAccent();
                    Widgets.tintedIcon("person.crop.circle.badge.plus", null, androidx.compose.foundation.layout.c_2.m(modifier, 22),
                            badgeTint, false, composer, 438, 16);
                    composer.t();
                    c0.o_2 createTextWeight = w.g0_2.b(rowScope, 1.0F);
                    w.v_2 createTextPolicy = w.t_2.a(w.i_2.c, start, composer, 0);
                    int createTextKey = Q.d_2.H(composer);
                    Q.i0_2 createTextLocals = composer.z();
                    c0.o_2 createTextMaterialized = c0.a_2.d(composer, createTextWeight);
                    B0.i_2 createTextFactory = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(createTextFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 createTextSetKey = P2.a_2.b(composer, createTextPolicy, composer, createTextLocals);
                    if (composer.C() || !m6.j_2.a(composer.M(), createTextKey)) {
                        p.a_2.m(createTextKey, composer, createTextKey, createTextSetKey);
                    }
                    Q.d_2.Z(composer, createTextMaterialized, B0.j_2.d());
                    // trimmedName is inserted as is between the guillemets. It has at least two
                    // characters here, since this block runs only past that length.
                    String createLabel = "Créer le profil de « " + trimmedName + " »";
                    P0.q_2 createFamily = Fonts.family;
                    long createSize = h3.a_2.B(14);
                    P0.y_2 createWeight = P0.y_2.u;
                    K0.G_2 createStyle = Fonts.style(createSize, W4.e_2.q());
                    M.g1_2.b(createLabel, null, AppStyles.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                            null, createStyle, composer, 0, 3072, 57338);
                    K0.G_2 createHintStyle = Fonts.plain(h3.a_2.B(12));
                    M.g1_2.b("Photo, nom : on le retrouvera aux prochaines vidéos", null, AppStyles.secondaryText(),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createHintStyle, composer, 6, 0, 65530);
                    composer.t();
                    composer.t();
                    composer.t();
                }
                composer.u();
            }
            // The error is read after both branches, so it shows under the card whether or not a
            // profile is linked. Within this method, only ExternalPick is handed errorMessage.
            String error = (String) errorMessage.getValue();
            composer.W(-87200322);
            if (error != null) {
                P0.q_2 errorFamily = Fonts.family;
                long errorSize = h3.a_2.B(12);
                P0.y_2 errorWeight = P0.y_2.u;
                K0.G_2 errorStyle = Fonts.style(errorSize, W4.e_2.q());
                Q.f0_2 errorColors = AppStyles.localColors;
                M.g1_2.b(error, null, AppStyles.errorText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, errorStyle, composer, 0, 0, 65530);
            }
            composer.u();
            composer.t();
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.f(new CreditRowRestart(videoCredit, onRoleChange, onRemove, changed, 1));
        }
    }
}
