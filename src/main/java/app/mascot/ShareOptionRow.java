/*
 * Emits by hand, through the composer, a row node holding a child box and an optional toggle. The
 * box gets the placeholder when label is empty and then the inner content, and the toggle appears
 * only in compact mode. Both kinds run the same sequence and differ only in vertical padding (12
 * or 11), box alignment, placeholder colour, how selected is used and the FlagAction code. Every
 * a0 that opens a node is closed by a q(true), and every W group by a q(false).
 */
package app.mascot;

/**
 * Wraps an option row's inner content: a padded row with a placeholder text when the label is
 * empty, followed by an optional expand toggle bound to {@link #state}.
 */
public final class ShareOptionRow implements l6.f_2 {
    /**
     * kind is 0 or 1, set by the constructor; the default branch of d handles 1.
     */
    public final int kind;
    /**
     * When true, the end padding shrinks from 14 to 6 and the toggle bound to state is added.
     */
    public final boolean compact;
    public final String label;
    public final K0.G_2 style;
    /**
     * Kind 0 uses selected to pass 1 instead of 4 to the placeholder call. Kind 1 uses it to pick
     * c0.b_2.x over c0.b_2.w as the box alignment.
     */
    public final boolean selected;
    public final String text;
    /**
     * The state is read as a Boolean for the toggle's current value and handed to the FlagAction
     * the toggle runs, so it must hold a Boolean or the cast fails.
     */
    public final Q.X_2 state;

    /**
     * value lands in selected, and label2 lands in text, the placeholder string.
     */
    public ShareOptionRow(boolean compact, String label, K0.G_2 style, boolean value, String label2, Q.X_2 showQualityPicker) {
        this.kind = 0;
        this.compact = compact;
        this.label = label;
        this.style = style;
        this.selected = value;
        this.text = label2;
        this.state = showQualityPicker;
    }

    public ShareOptionRow(boolean compact, boolean selected, String label, String label2, K0.G_2 style, Q.X_2 showSubtitlePicker) {
        this.kind = 1;
        this.compact = compact;
        this.selected = selected;
        this.label = label;
        this.text = label2;
        this.style = style;
        this.state = showSubtitlePicker;
    }

    @Override
    public final Object d(Object innerArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                l6.e_2 inner = (l6.e_2) innerArg;
                Q.p_2 composer = (Q.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                m6.j_2.e(inner, "inner");
                // When the bits under mask 6 are clear, the result of composer.i(inner) fills them
                // with 4 or 2, so the skip test below has a value for inner.
                if ((intValue & 6) == 0) {
                    intValue |= composer.i(inner) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16, and only 18 passes. For example, changed 18
                // gives 18 and may skip, while 20 gives 16 and always renders.
                if ((intValue & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    float horizontal = 14;
                    float vertical = 12;
                    // Padding is 14 at the start, 12 at the top, 14 or 6 (when compact) at the end
                    // and 12 at the bottom.
                    c0.o_2 padding = androidx.compose.foundation.layout.a_2.n(c0.l_2.t, horizontal, vertical, this.compact ? 6 : horizontal, vertical);
                    c0.f_2 alignment = c0.b_2.D;
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, alignment, composer, 48);
                    int rowHash = composer.P;
                    Q.i0_2 rowLocals = composer.n();
                    c0.o_2 rowModifier = c0.a_2.d(composer, padding);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer.a0();
                    // When composer.O is true a node is created from nodeFactory; otherwise
                    // composer.j0() is called. The Q.d_2.Z calls that follow pass the row policy,
                    // locals and modifier with their B0.j_2 keys.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
                    Q.d_2.Z(composer, rowLocals, B0.j_2.e);
                    B0.h_2 hashSetter = B0.j_2.g;
                    // The hash is written only while inserting, or when the value from
                    // composer.M() differs from rowHash, so the write is skipped when nothing has
                    // changed.
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(rowHash))) {
                        p.a_2.m(rowHash, composer, rowHash, hashSetter);
                    }
                    Q.d_2.Z(composer, rowModifier, B0.j_2.d);
                    c0.o_2 weighted = w.h0_2.a.a(1.0f, true);
                    z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
                    int boxHash = composer.P;
                    Q.i0_2 boxLocals = composer.n();
                    c0.o_2 boxModifier = c0.a_2.d(composer, weighted);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
                    Q.d_2.Z(composer, boxLocals, B0.j_2.e);
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(boxHash))) {
                        p.a_2.m(boxHash, composer, boxHash, hashSetter);
                    }
                    Q.d_2.Z(composer, boxModifier, B0.j_2.d);
                    // Opens a group keyed 680563235 around the conditional placeholder. The
                    // q(false) after the if closes it whether or not the placeholder ran.
                    composer.W(680563235);
                    // The placeholder shows text only while label is empty, using this.style
                    // copied with a colour from colorWithAlpha at full alpha.
                    if (this.label.length() == 0) {
                        long alpha = MascotShareHelpers.colorWithAlpha(1.0f, 9211020L);
                        K0.G_2 style = K0.G_2.a(this.style, alpha, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                        M.g1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, this.selected ? 1 : 4, 0, null, style, composer, 0, 0, 57342);
                    }
                    composer.q(false);
                    // inner receives changed masked to 14, so bit 16 and bit 1 from the skip test
                    // are not passed on.
                    inner.f(composer, intValue & 14);
                    // Closes the box node; the toggle below is a sibling of the box inside the
                    // row.
                    composer.q(true);
                    composer.W(-1915098234);
                    if (this.compact) {
                        Q.X_2 mutableState = this.state;
                        boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                        composer.W(-1915097180);
                        // A FlagAction is made only when composer.M() yields Q.l_2.a, and it is
                        // then stored with composer.g0. Any other stored value is reused as the
                        // toggle, so the same instance survives recompositions.
                        Object remembered = composer.M();
                        if (remembered == Q.l_2.a) {
                            FlagAction fetchAdsState = new FlagAction(5, mutableState);
                            composer.g0(fetchAdsState);
                            remembered = fetchAdsState;
                        }
                        l6.a_2 toggle = (l6.a_2) remembered;
                        composer.q(false);
                        OptionRows.expandToggle(booleanValue, toggle, composer, 48);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return X5.z_2.a;
            default:
                l6.e_2 inner2 = (l6.e_2) innerArg;
                Q.p_2 composer2 = (Q.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                m6.j_2.e(inner2, "inner");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.i(inner2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.D()) {
                    composer2.Q();
                } else {
                    float horizontal2 = 14;
                    float vertical2 = 11;
                    // Same layout as kind 0, except for a vertical padding of 11.
                    c0.o_2 padding2 = androidx.compose.foundation.layout.a_2.n(c0.l_2.t, horizontal2, vertical2, this.compact ? 6 : horizontal2, vertical2);
                    c0.f_2 alignment2 = c0.b_2.D;
                    w.f0_2 rowPolicy2 = w.e0_2.b(w.i_2.a, alignment2, composer2, 48);
                    int rowHash2 = composer2.P;
                    Q.i0_2 rowLocals2 = composer2.n();
                    c0.o_2 rowModifier2 = c0.a_2.d(composer2, padding2);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory2 = B0.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(nodeFactory2);
                    } else {
                        composer2.j0();
                    }
                    Q.d_2.Z(composer2, rowPolicy2, B0.j_2.f);
                    Q.d_2.Z(composer2, rowLocals2, B0.j_2.e);
                    B0.h_2 hashSetter2 = B0.j_2.g;
                    if (composer2.O || !m6.j_2.a(composer2.M(), Integer.valueOf(rowHash2))) {
                        p.a_2.m(rowHash2, composer2, rowHash2, hashSetter2);
                    }
                    Q.d_2.Z(composer2, rowModifier2, B0.j_2.d);
                    c0.o_2 weighted2 = w.h0_2.a.a(1.0f, true);
                    // Box alignment depends on selected here, unlike the fixed c0.b_2.t of kind 0.
                    z0.F_2 boxPolicy2 = w.n_2.e(this.selected ? c0.b_2.x : c0.b_2.w, false);
                    int boxHash2 = composer2.P;
                    Q.i0_2 boxLocals2 = composer2.n();
                    c0.o_2 boxModifier2 = c0.a_2.d(composer2, weighted2);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(nodeFactory2);
                    } else {
                        composer2.j0();
                    }
                    Q.d_2.Z(composer2, boxPolicy2, B0.j_2.f);
                    Q.d_2.Z(composer2, boxLocals2, B0.j_2.e);
                    if (composer2.O || !m6.j_2.a(composer2.M(), Integer.valueOf(boxHash2))) {
                        p.a_2.m(boxHash2, composer2, boxHash2, hashSetter2);
                    }
                    Q.d_2.Z(composer2, boxModifier2, B0.j_2.d);
                    composer2.W(-1535407050);
                    // The placeholder uses a different colour constant and passes 0 in the slot
                    // where kind 0 passes its 1-or-4 value.
                    if (this.label.length() == 0) {
                        long alpha2 = MascotShareHelpers.colorWithAlpha(1.0f, 11776947L);
                        K0.G_2 style2 = K0.G_2.a(this.style, alpha2, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                        M.g1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer2, 0, 0, 65534);
                    }
                    composer2.q(false);
                    inner2.f(composer2, intValue2 & 14);
                    composer2.q(true);
                    composer2.W(1382372638);
                    if (this.compact) {
                        Q.X_2 mutableState2 = this.state;
                        boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                        composer2.W(1382373692);
                        Object remembered2 = composer2.M();
                        if (remembered2 == Q.l_2.a) {
                            // Uses code 21 where kind 0 uses 5; the toggle otherwise works the
                            // same way.
                            FlagAction fetchAdsState2 = new FlagAction(21, mutableState2);
                            composer2.g0(fetchAdsState2);
                            remembered2 = fetchAdsState2;
                        }
                        l6.a_2 toggle2 = (l6.a_2) remembered2;
                        composer2.q(false);
                        OptionRows.expandToggle(booleanValue2, toggle2, composer2, 48);
                    }
                    composer2.q(false);
                    composer2.q(true);
                }
                return X5.z_2.a;
        }
    }
}
