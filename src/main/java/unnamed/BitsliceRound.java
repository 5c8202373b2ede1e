/*
 * Runs one fixed boolean circuit over the w-fields of a CipherState, with each bit position of
 * those fields treated as a separate lane. BitsliceRound keeps only the CipherState reference it
 * was built with, and transform runs a single straight-line sequence of AND, OR, XOR and AND-NOT
 * assignments on it. Inputs and results pass only through the fields, so code sharing the same
 * CipherState has to fill them before a call and read them afterwards. Several fields are read
 * with their incoming value, folded into a result by XOR, and then reused as scratch for later
 * steps.
 */
package unnamed;

/**
 * Keeps no data between calls beyond the cipher reference, so everything one call hands to the
 * next lives in that CipherState.
 */
final class BitsliceRound implements BlockTransform {
    /**
     * Final and package-private: the reference cannot be replaced after construction, but code in
     * the same package can reach it and see every field that transform writes.
     */
    final CipherState cipher;

    /**
     * The reference is stored as given, so writes made by transform are seen by every other holder
     * of the same CipherState. A null argument is accepted here and only fails, with
     * NullPointerException, at the first field access in transform.
     */
    BitsliceRound(CipherState cipher) {
        this.cipher = cipher;
    }

    // One step of the bitsliced boolean circuit, run on the shared state; the byte arrays are not read here.
    @Override
    public void transform(byte[] input, byte[] output) {
        // Each statement is a bitwise gate, so every bit position of the w-fields is an
        // independent lane run through the same circuit. The statements must stay in this order,
        // because most fields are reused as temporaries and each read sees whatever the nearest
        // earlier write left there. Calling transform twice is not the same as calling it once:
        // results are folded into fields that are also read on entry, such as w144, w174 and w100.
        // Calls that share one CipherState must not overlap.
        cipher.w1 = cipher.w26 & cipher.w66;
        cipher.w1 = cipher.w139 ^ cipher.w1;
        cipher.w1 = cipher.w1 | cipher.w42;
        cipher.w1 = cipher.w1 & ~cipher.w124;
        // w177 is w26 with lanes cleared where w4 is set, XORed with w50. It is folded into w144,
        // and that new w144 is then XORed into w1, so w1 also depends on the incoming w144.
        cipher.w177 = cipher.w26 & ~cipher.w4;
        cipher.w177 = cipher.w50 ^ cipher.w177;
        cipher.w144 = cipher.w177 ^ cipher.w144;
        cipher.w1 = cipher.w144 ^ cipher.w1;
        // w181 is read with its incoming value just before it is overwritten. That value only acts
        // through this AND-NOT: lanes where it was set are cleared from w26 before the XOR with
        // w184.
        cipher.w181 = cipher.w26 & ~cipher.w181;
        cipher.w181 = cipher.w184 ^ cipher.w181;
        cipher.w138 = cipher.w181 ^ cipher.w138;
        cipher.w174 = cipher.w138 ^ cipher.w174;
        // Recomputes w26 & ~w4 instead of reusing w177, because w177 has already been XORed with
        // w50. w138 is free to take it, since its folded value has just been passed into w174.
        cipher.w138 = cipher.w26 & ~cipher.w4;
        cipher.w138 = cipher.w66 ^ cipher.w138;
        cipher.w100 = cipher.w138 ^ cipher.w100;
        cipher.w148 = cipher.w100 ^ cipher.w148;
        // Same reuse pattern: w100 has just been folded into w148 and is recycled for w26 & ~w50,
        // which feeds the w44 and then w64 chain.
        cipher.w100 = cipher.w26 & ~cipher.w50;
        cipher.w44 = cipher.w100 ^ cipher.w44;
        cipher.w64 = cipher.w44 ^ cipher.w64;
        // w139 still holds its incoming value here and is narrowed twice. AND with w26 and XOR
        // with w180 gives the value folded into w168. AND with w42 and XOR with w71 then leaves
        // the value that is read again when w139 is masked by w34.
        cipher.w139 = cipher.w26 & cipher.w139;
        cipher.w139 = cipher.w180 ^ cipher.w139;
        cipher.w168 = cipher.w139 ^ cipher.w168;
        cipher.w139 = cipher.w42 & cipher.w139;
        cipher.w139 = cipher.w71 ^ cipher.w139;
        // In a lane with w26=1 and incoming w186=1, the XOR gives 0, so w42 & ~0 is just w42. The
        // result is XORed with w127, ORed with w124 and finally XORed with the updated w168, which
        // ties this chain to the one above.
        cipher.w186 = cipher.w186 ^ cipher.w26;
        cipher.w186 = cipher.w42 & ~cipher.w186;
        cipher.w186 = cipher.w127 ^ cipher.w186;
        cipher.w186 = cipher.w124 | cipher.w186;
        cipher.w186 = cipher.w168 ^ cipher.w186;
        // The four XORs cascade, so w5 ends as its incoming value XOR the incoming w82, w101, w128
        // and w122. For example, w5=1, w82=1, w101=0, w128=1, w122=0 gives w5 = 1.
        cipher.w128 = cipher.w122 ^ cipher.w128;
        cipher.w101 = cipher.w128 ^ cipher.w101;
        cipher.w82 = cipher.w101 ^ cipher.w82;
        cipher.w5 = cipher.w82 ^ cipher.w5;
        // From here w82, w101, w128 and w122 are scratch. Their incoming values exist only inside
        // the w5 just folded, and the products below are built from the new w5 with w21 and w37.
        cipher.w82 = cipher.w21 | cipher.w5;
        cipher.w101 = cipher.w37 | cipher.w82;
        cipher.w128 = cipher.w82 & ~cipher.w21;
        cipher.w82 = cipher.w82 & ~cipher.w37;
        cipher.w82 = cipher.w5 ^ cipher.w82;
        // w122 = w5 & w21 is the base for the next steps. w37 | w122 is computed three times
        // because each copy is then changed differently: XOR with w128, XOR with w122, and AND
        // with w29.
        cipher.w122 = cipher.w5 & cipher.w21;
        cipher.w168 = cipher.w37 | cipher.w122;
        cipher.w168 = cipher.w128 ^ cipher.w168;
        cipher.w165 = cipher.w168 ^ cipher.w165;
        cipher.w128 = cipher.w37 | cipher.w122;
        cipher.w128 = cipher.w122 ^ cipher.w128;
        cipher.w127 = cipher.w122 & ~cipher.w37;
        cipher.w71 = cipher.w37 | cipher.w122;
        cipher.w71 = cipher.w29 & cipher.w71;
        // (w122 & ~w37) ^ w122 equals w122 & w37. A lane with w122=1 and w37=1 gives 0 and then 1,
        // and w29 & ~1 clears it, so w180 is set only where w29 is set and w122 & w37 is not.
        cipher.w180 = cipher.w122 & ~cipher.w37;
        cipher.w180 = cipher.w122 ^ cipher.w180;
        cipher.w180 = cipher.w29 & ~cipher.w180;
        // w122 is now recycled as w154 & ~w5, using the updated w5. w33 & ~w122 is then computed
        // three separate times because w44, w100 and w100 again each take their own copy.
        cipher.w122 = cipher.w154 & ~cipher.w5;
        cipher.w49 = cipher.w122 ^ cipher.w49;
        cipher.w49 = cipher.w121 | cipher.w49;
        cipher.w44 = cipher.w33 & ~cipher.w122;
        cipher.w44 = cipher.w122 ^ cipher.w44;
        cipher.w44 = cipher.w44 & ~cipher.w121;
        cipher.w100 = cipher.w33 & ~cipher.w122;
        cipher.w100 = cipher.w5 ^ cipher.w100;
        cipher.w49 = cipher.w100 ^ cipher.w49;
        // The previous w100 has just been folded into w49, so w100 takes w33 & ~w122 again. It
        // keeps this value until it is XORed with w91 much further down.
        cipher.w100 = cipher.w33 & ~cipher.w122;
        // w138 = w5 | w122. The incoming w28 absorbs it by XOR, and w66 and w181 take values
        // derived from it before w138 itself is narrowed by w33 and XORed with w122.
        cipher.w138 = cipher.w5 | cipher.w122;
        cipher.w66 = cipher.w138 & ~cipher.w121;
        cipher.w28 = cipher.w138 ^ cipher.w28;
        cipher.w181 = cipher.w138 ^ cipher.w33;
        cipher.w138 = cipher.w33 & cipher.w138;
        cipher.w138 = cipher.w122 ^ cipher.w138;
        cipher.w184 = cipher.w138 & ~cipher.w121;
        // w144 = w33 & ~w5 is used at once to form w177. It is then kept untouched until the w49
        // chain built from the w95 terms reads it.
        cipher.w144 = cipher.w33 & ~cipher.w5;
        cipher.w177 = cipher.w121 | cipher.w144;
        cipher.w177 = cipher.w181 ^ cipher.w177;
        cipher.w177 = cipher.w51 | cipher.w177;
        // w181 becomes w5 ^ w21 and is the base for several combinations masked by w29 and w84.
        // With w5=1 and w21=1 it is 0, so w29 & ~w181 passes w29 through unchanged in that lane.
        cipher.w181 = cipher.w5 ^ cipher.w21;
        cipher.w52 = cipher.w181 & ~cipher.w37;
        cipher.w52 = cipher.w5 ^ cipher.w52;
        cipher.w166 = cipher.w29 & ~cipher.w181;
        cipher.w166 = cipher.w82 ^ cipher.w166;
        cipher.w166 = cipher.w84 & ~cipher.w166;
        cipher.w101 = cipher.w181 ^ cipher.w101;
        cipher.w101 = cipher.w29 & ~cipher.w101;
        cipher.w101 = cipher.w52 ^ cipher.w101;
        // Recomputes w181 & ~w37 because w52 has meanwhile been overwritten through the w101
        // chain. This time the XOR partner is w21 rather than w5.
        cipher.w52 = cipher.w181 & ~cipher.w37;
        cipher.w52 = cipher.w21 ^ cipher.w52;
        cipher.w82 = cipher.w29 & ~cipher.w52;
        cipher.w82 = cipher.w5 ^ cipher.w82;
        cipher.w82 = cipher.w84 & cipher.w82;
        // w165 has already absorbed the w37/w122 product in w168, so this XOR brings both that
        // product and the incoming w165 into w82.
        cipher.w82 = cipher.w165 ^ cipher.w82;
        cipher.w52 = cipher.w29 & ~cipher.w52;
        cipher.w52 = cipher.w128 ^ cipher.w52;
        cipher.w52 = cipher.w84 & ~cipher.w52;
        cipher.w128 = cipher.w29 & ~cipher.w181;
        cipher.w128 = cipher.w168 ^ cipher.w128;
        cipher.w128 = cipher.w84 & cipher.w128;
        cipher.w128 = cipher.w101 ^ cipher.w128;
        // w101 takes w121 | w128 before w128 is narrowed to w128 & w121, so the two fields hold
        // the OR and the AND of the same pair. Both are read later in the folds that lead to w34
        // and w149.
        cipher.w101 = cipher.w121 | cipher.w128;
        cipher.w128 = cipher.w128 & cipher.w121;
        // w127, still w122 & ~w37, is XORed with w181 and carried through w180 and w166 into two
        // results. w108 absorbs one of them; w164 absorbs the other once w121 has entered by OR in
        // one branch and by AND in the other.
        cipher.w127 = cipher.w181 ^ cipher.w127;
        cipher.w180 = cipher.w127 ^ cipher.w180;
        cipher.w166 = cipher.w180 ^ cipher.w166;
        cipher.w180 = cipher.w121 | cipher.w166;
        cipher.w180 = cipher.w82 ^ cipher.w180;
        cipher.w108 = cipher.w180 ^ cipher.w108;
        // w180 is reassigned from the freshly updated w108 and w93. It keeps that value until it
        // is XORed into a masked w162 in the w132 section.
        cipher.w180 = cipher.w93 ^ cipher.w108;
        cipher.w166 = cipher.w121 & cipher.w166;
        cipher.w166 = cipher.w82 ^ cipher.w166;
        cipher.w164 = cipher.w166 ^ cipher.w164;
        // The updated w164 drives products with w38, w119, w6, w58 and w83. Each of w119, w6, w58
        // and w83 is first combined with w164 while it still holds its incoming value, and only
        // then reused.
        cipher.w119 = cipher.w164 & cipher.w119;
        cipher.w119 = cipher.w131 ^ cipher.w119;
        cipher.w41 = cipher.w119 ^ cipher.w41;
        cipher.w119 = cipher.w164 ^ cipher.w38;
        cipher.w131 = cipher.w38 & cipher.w164;
        cipher.w6 = cipher.w164 & ~cipher.w6;
        cipher.w6 = cipher.w173 ^ cipher.w6;
        cipher.w84 = cipher.w6 ^ cipher.w84;
        // w6 and w173 both receive w38 & ~w164, and w58 and w131 both receive w38 & w164. None of
        // these four, nor w119, is written again in this method, so these are the values the call
        // leaves in them.
        cipher.w6 = cipher.w38 & ~cipher.w164;
        cipher.w173 = cipher.w38 & ~cipher.w164;
        cipher.w58 = cipher.w164 & ~cipher.w58;
        cipher.w58 = cipher.w172 ^ cipher.w58;
        cipher.w31 = cipher.w58 ^ cipher.w31;
        cipher.w58 = cipher.w38 & cipher.w164;
        cipher.w83 = cipher.w83 & ~cipher.w164;
        cipher.w83 = cipher.w172 ^ cipher.w83;
        // w83 is built from its incoming value masked by w164, XORed with w172 and then with the
        // earlier w154. It is read later, when w97 is split against it.
        cipher.w83 = cipher.w83 ^ cipher.w154;
        // w71, which is w29 & (w37 | w122), is XORed with w127. The chain through w52 and w101
        // then carries the sum into w34, and w34 masks the earlier folds in w148, w174, w64 and
        // w139.
        cipher.w71 = cipher.w127 ^ cipher.w71;
        cipher.w52 = cipher.w71 ^ cipher.w52;
        cipher.w101 = cipher.w52 ^ cipher.w101;
        cipher.w34 = cipher.w101 ^ cipher.w34;
        // Where w34=0, the AND leaves only w68 in w148 and only w186 in w174. In those lanes w161
        // and w7 absorb values that do not depend on the earlier w100 or w138 folds.
        cipher.w148 = cipher.w34 & cipher.w148;
        cipher.w148 = cipher.w68 ^ cipher.w148;
        cipher.w161 = cipher.w148 ^ cipher.w161;
        cipher.w174 = cipher.w34 & cipher.w174;
        cipher.w174 = cipher.w186 ^ cipher.w174;
        cipher.w7 = cipher.w174 ^ cipher.w7;
        cipher.w64 = cipher.w34 & ~cipher.w64;
        cipher.w64 = cipher.w74 ^ cipher.w64;
        cipher.w47 = cipher.w64 ^ cipher.w47;
        // The same AND of w47 and w31 goes into four fields because each copy is later consumed by
        // a different chain: w186 is XORed with w39, w74 with w167, w174 with w100 and w64 with
        // w155.
        cipher.w64 = cipher.w47 & cipher.w31;
        cipher.w74 = cipher.w47 & cipher.w31;
        cipher.w174 = cipher.w47 & cipher.w31;
        cipher.w186 = cipher.w47 & cipher.w31;
        // w139 keeps only the lanes where w34 is clear, then XOR with w1 gives the value folded
        // into w21. w139 is then rebuilt as w84 | w21 from the two updated fields.
        cipher.w139 = cipher.w34 & ~cipher.w139;
        cipher.w139 = cipher.w1 ^ cipher.w139;
        cipher.w21 = cipher.w139 ^ cipher.w21;
        cipher.w139 = cipher.w84 | cipher.w21;
        // w149 is the next folded value. The run below combines many fields with w149 and then
        // with w2, through OR, AND or AND-NOT.
        cipher.w128 = cipher.w52 ^ cipher.w128;
        cipher.w149 = cipher.w128 ^ cipher.w149;
        // w114, w60, w56, w167 and w102 are read with their incoming values when first combined
        // with w149. w171 is read with its incoming value twice, because nothing rewrites it
        // between those two reads.
        cipher.w114 = cipher.w114 & cipher.w149;
        cipher.w114 = cipher.w171 ^ cipher.w114;
        cipher.w60 = cipher.w60 & cipher.w149;
        cipher.w60 = cipher.w97 ^ cipher.w60;
        cipher.w60 = cipher.w60 & ~cipher.w2;
        cipher.w60 = cipher.w114 ^ cipher.w60;
        // Worked lane: w149=1, w81=0, w175=1 and w2=0. Then 1 & ~0 = 1, XOR with w175 gives 0, and
        // OR with w2 leaves w114 at 0 before the w171 term is XORed in.
        cipher.w114 = cipher.w149 & ~cipher.w81;
        cipher.w114 = cipher.w175 ^ cipher.w114;
        cipher.w114 = cipher.w114 | cipher.w2;
        cipher.w175 = cipher.w149 & ~cipher.w142;
        cipher.w175 = cipher.w19 ^ cipher.w175;
        cipher.w175 = cipher.w175 | cipher.w2;
        cipher.w94 = cipher.w149 & ~cipher.w94;
        cipher.w94 = cipher.w142 ^ cipher.w94;
        cipher.w94 = cipher.w2 & cipher.w94;
        cipher.w56 = cipher.w56 & cipher.w149;
        cipher.w56 = cipher.w40 ^ cipher.w56;
        cipher.w171 = cipher.w149 | cipher.w171;
        cipher.w171 = cipher.w81 ^ cipher.w171;
        cipher.w114 = cipher.w171 ^ cipher.w114;
        cipher.w94 = cipher.w171 ^ cipher.w94;
        cipher.w102 = cipher.w102 ^ cipher.w149;
        cipher.w175 = cipher.w102 ^ cipher.w175;
        cipher.w167 = cipher.w149 & cipher.w167;
        cipher.w167 = cipher.w97 ^ cipher.w167;
        cipher.w167 = cipher.w167 | cipher.w2;
        cipher.w167 = cipher.w56 ^ cipher.w167;
        // w56 is recycled once w167 has used its first value. w97, w19 and w136 follow the same
        // pattern: mask by w149, combine with a partner, then combine with w2.
        cipher.w56 = cipher.w19 & ~cipher.w149;
        cipher.w56 = cipher.w2 | cipher.w56;
        cipher.w97 = cipher.w149 & ~cipher.w97;
        cipher.w97 = cipher.w95 ^ cipher.w97;
        cipher.w56 = cipher.w97 ^ cipher.w56;
        cipher.w97 = cipher.w149 & ~cipher.w24;
        cipher.w97 = cipher.w72 ^ cipher.w97;
        cipher.w97 = cipher.w97 & ~cipher.w2;
        // w19 is XORed with w149 in place, so its incoming value is folded into w97 rather than
        // lost. It is reused as scratch shortly after.
        cipher.w19 = cipher.w19 ^ cipher.w149;
        cipher.w97 = cipher.w19 ^ cipher.w97;
        cipher.w136 = cipher.w149 & ~cipher.w136;
        cipher.w136 = cipher.w158 ^ cipher.w136;
        cipher.w136 = cipher.w2 | cipher.w136;
        cipher.w183 = cipher.w149 & cipher.w183;
        cipher.w183 = cipher.w185 ^ cipher.w183;
        cipher.w136 = cipher.w183 ^ cipher.w136;
        // A second pass over products of w33, w5, w154 and w121. w183, w185, w19, w72 and w122 get
        // their values here, and several are computed twice under different names because each
        // copy is then modified differently.
        cipher.w183 = cipher.w33 & ~cipher.w5;
        cipher.w185 = cipher.w33 & ~cipher.w5;
        cipher.w185 = cipher.w122 ^ cipher.w185;
        cipher.w185 = cipher.w185 & ~cipher.w121;
        cipher.w158 = cipher.w154 | cipher.w5;
        cipher.w19 = cipher.w33 & ~cipher.w158;
        cipher.w72 = cipher.w33 & ~cipher.w158;
        cipher.w72 = cipher.w122 ^ cipher.w72;
        cipher.w122 = cipher.w33 & ~cipher.w158;
        cipher.w122 = cipher.w158 ^ cipher.w122;
        // w158 = w154 & w5 and w95 = w5 & ~w154. With w154=1 and w5=0 both are 0; with w154=0 and
        // w5=1 only w95 is 1.
        cipher.w158 = cipher.w154 & cipher.w5;
        cipher.w95 = cipher.w5 & ~cipher.w154;
        cipher.w185 = cipher.w95 ^ cipher.w185;
        cipher.w185 = cipher.w51 | cipher.w185;
        cipher.w185 = cipher.w49 ^ cipher.w185;
        cipher.w49 = cipher.w33 & ~cipher.w95;
        cipher.w49 = cipher.w95 ^ cipher.w49;
        cipher.w49 = cipher.w121 & ~cipher.w49;
        cipher.w49 = cipher.w144 ^ cipher.w49;
        cipher.w49 = cipher.w51 | cipher.w49;
        // w5 & ~w95 reduces to w5 & w154, since w95 is w5 & ~w154. It is still computed from w95.
        cipher.w144 = cipher.w5 & ~cipher.w95;
        cipher.w102 = cipher.w121 | cipher.w144;
        cipher.w91 = cipher.w144 ^ cipher.w91;
        cipher.w177 = cipher.w91 ^ cipher.w177;
        cipher.w91 = cipher.w33 & cipher.w95;
        cipher.w91 = cipher.w95 ^ cipher.w91;
        cipher.w171 = cipher.w91 & cipher.w121;
        cipher.w171 = cipher.w144 ^ cipher.w171;
        cipher.w171 = cipher.w51 | cipher.w171;
        cipher.w66 = cipher.w91 ^ cipher.w66;
        cipher.w66 = cipher.w51 | cipher.w66;
        cipher.w144 = cipher.w121 | cipher.w91;
        cipher.w144 = cipher.w138 ^ cipher.w144;
        cipher.w171 = cipher.w144 ^ cipher.w171;
        cipher.w102 = cipher.w91 ^ cipher.w102;
        cipher.w102 = cipher.w102 & ~cipher.w51;
        // w91 = w154 ^ w5 is read several times below and once more at the very end of the method.
        cipher.w91 = cipher.w154 ^ cipher.w5;
        cipher.w100 = cipher.w91 ^ cipher.w100;
        cipher.w100 = cipher.w100 & ~cipher.w121;
        cipher.w100 = cipher.w122 ^ cipher.w100;
        cipher.w102 = cipher.w100 ^ cipher.w102;
        // w123 masks the combined w100/w102 term. In lanes where w123 is 0, w102 becomes 0, so
        // w135 absorbs only w171 there.
        cipher.w102 = cipher.w123 & ~cipher.w102;
        cipher.w102 = cipher.w171 ^ cipher.w102;
        cipher.w135 = cipher.w102 ^ cipher.w135;
        // The freshly folded w135 and w10, together with w26, w34 and w105, produce the next set
        // of terms. w171 = w10 ^ w135 and w144 = w10 & ~w135 are the bases used most often.
        cipher.w102 = cipher.w26 & cipher.w135;
        cipher.w102 = cipher.w102 & ~cipher.w34;
        cipher.w102 = cipher.w105 | cipher.w102;
        cipher.w171 = cipher.w10 ^ cipher.w135;
        cipher.w100 = cipher.w26 & cipher.w171;
        cipher.w122 = cipher.w171 ^ cipher.w26;
        cipher.w144 = cipher.w10 & ~cipher.w135;
        cipher.w138 = cipher.w26 & cipher.w144;
        cipher.w138 = cipher.w10 ^ cipher.w138;
        cipher.w81 = cipher.w138 | cipher.w34;
        cipher.w81 = cipher.w10 ^ cipher.w81;
        cipher.w81 = cipher.w105 | cipher.w81;
        cipher.w142 = cipher.w26 & cipher.w144;
        cipher.w128 = cipher.w34 & ~cipher.w142;
        cipher.w128 = cipher.w10 ^ cipher.w128;
        cipher.w52 = cipher.w34 & ~cipher.w142;
        cipher.w52 = cipher.w171 ^ cipher.w52;
        cipher.w142 = cipher.w34 & cipher.w142;
        cipher.w142 = cipher.w26 ^ cipher.w142;
        cipher.w142 = cipher.w142 & ~cipher.w105;
        cipher.w142 = cipher.w52 ^ cipher.w142;
        cipher.w52 = cipher.w26 & ~cipher.w144;
        cipher.w52 = cipher.w135 ^ cipher.w52;
        // (w26 & ~w135) ^ w135 equals w26 | w135. w148 reads this form first, and only afterwards
        // is w1 masked by ~w34.
        cipher.w1 = cipher.w26 & ~cipher.w135;
        cipher.w1 = cipher.w135 ^ cipher.w1;
        cipher.w148 = cipher.w1 & ~cipher.w34;
        cipher.w148 = cipher.w26 ^ cipher.w148;
        cipher.w148 = cipher.w105 | cipher.w148;
        cipher.w1 = cipher.w1 & ~cipher.w34;
        // In lanes with w135=0 the AND-NOT gives 0, so w175 equals w94 there. w37 then absorbs the
        // result.
        cipher.w175 = cipher.w135 & ~cipher.w175;
        cipher.w175 = cipher.w94 ^ cipher.w175;
        cipher.w37 = cipher.w175 ^ cipher.w37;
        // Six masks are formed from w7 and the new w37. For w7=1 and w37=0: w175=1, w94=0, w68=0,
        // w101=0, w71=1, w127=1, w172=1. w68 and w101 both equal w37 & ~w7, and w127 and w172 both
        // equal w7 & ~w37; each pair diverges later.
        cipher.w175 = cipher.w7 ^ cipher.w37;
        cipher.w94 = cipher.w7 & cipher.w37;
        cipher.w68 = cipher.w37 & ~cipher.w94;
        cipher.w101 = cipher.w37 & ~cipher.w7;
        cipher.w71 = cipher.w7 | cipher.w37;
        cipher.w127 = cipher.w71 & ~cipher.w37;
        cipher.w172 = cipher.w7 & ~cipher.w37;
        // The w167 value from the w149 section meets w135 and w114 and is folded into w89. After
        // that, w167 and w114 are recycled as products of w135, w10 and w26.
        cipher.w167 = cipher.w135 & ~cipher.w167;
        cipher.w167 = cipher.w114 ^ cipher.w167;
        cipher.w89 = cipher.w167 ^ cipher.w89;
        cipher.w167 = cipher.w135 & cipher.w10;
        cipher.w167 = cipher.w26 & cipher.w167;
        cipher.w167 = cipher.w144 ^ cipher.w167;
        cipher.w167 = cipher.w34 & cipher.w167;
        cipher.w114 = cipher.w10 | cipher.w135;
        cipher.w166 = cipher.w26 & ~cipher.w114;
        cipher.w166 = cipher.w144 ^ cipher.w166;
        cipher.w166 = cipher.w166 & ~cipher.w34;
        cipher.w144 = cipher.w114 ^ cipher.w26;
        cipher.w167 = cipher.w144 ^ cipher.w167;
        cipher.w81 = cipher.w167 ^ cipher.w81;
        cipher.w100 = cipher.w114 ^ cipher.w100;
        cipher.w100 = cipher.w100 | cipher.w34;
        cipher.w100 = cipher.w138 ^ cipher.w100;
        // w60 picks up the w136 value from the w149/w2 section and is folded into w67. w136 is
        // then rebuilt from w26, w135, w171, w34, w10, w105, w100, w2 and w81 and folded into
        // w134.
        cipher.w60 = cipher.w135 & ~cipher.w60;
        cipher.w60 = cipher.w136 ^ cipher.w60;
        cipher.w67 = cipher.w60 ^ cipher.w67;
        cipher.w60 = cipher.w26 & ~cipher.w135;
        cipher.w60 = cipher.w34 & ~cipher.w60;
        cipher.w136 = cipher.w26 & cipher.w135;
        cipher.w136 = cipher.w171 ^ cipher.w136;
        cipher.w136 = cipher.w136 | cipher.w34;
        cipher.w136 = cipher.w10 ^ cipher.w136;
        cipher.w136 = cipher.w136 & ~cipher.w105;
        cipher.w136 = cipher.w100 ^ cipher.w136;
        cipher.w136 = cipher.w2 & ~cipher.w136;
        cipher.w136 = cipher.w81 ^ cipher.w136;
        cipher.w134 = cipher.w136 ^ cipher.w134;
        cipher.w97 = cipher.w135 & ~cipher.w97;
        cipher.w97 = cipher.w56 ^ cipher.w97;
        cipher.w15 = cipher.w97 ^ cipher.w15;
        // w97 becomes w135 & ~w10, so w135 & ~w97 in the next step equals w135 & w10.
        cipher.w97 = cipher.w135 & ~cipher.w10;
        cipher.w56 = cipher.w135 & ~cipher.w97;
        cipher.w56 = cipher.w34 & ~cipher.w56;
        cipher.w56 = cipher.w105 | cipher.w56;
        cipher.w56 = cipher.w128 ^ cipher.w56;
        cipher.w56 = cipher.w2 & ~cipher.w56;
        // w1 still holds (w26 | w135) & ~w34. It takes w97, w105, w166, w2 and w142 in turn and is
        // folded into w39.
        cipher.w1 = cipher.w97 ^ cipher.w1;
        cipher.w1 = cipher.w105 | cipher.w1;
        cipher.w1 = cipher.w166 ^ cipher.w1;
        cipher.w1 = cipher.w2 & cipher.w1;
        cipher.w1 = cipher.w142 ^ cipher.w1;
        cipher.w39 = cipher.w1 ^ cipher.w39;
        // Once w39 is folded, w1 is reused as w39 & w31. A dense block follows that builds
        // products of w39, w31, w47, w7, w89 and w15; most are finished only after w63 is known.
        cipher.w1 = cipher.w39 & cipher.w31;
        // w142 and w166 both take w47 & w1, which is w47 & w39 & w31. w142 is completed at once
        // against w89, while w166 waits to be XORed with w155 once that field is set.
        cipher.w142 = cipher.w47 & cipher.w1;
        cipher.w142 = cipher.w39 ^ cipher.w142;
        cipher.w142 = cipher.w89 & ~cipher.w142;
        cipher.w166 = cipher.w47 & cipher.w1;
        cipher.w128 = cipher.w47 & ~cipher.w39;
        cipher.w128 = cipher.w31 ^ cipher.w128;
        cipher.w128 = cipher.w128 | cipher.w89;
        cipher.w136 = cipher.w39 & cipher.w7;
        cipher.w81 = cipher.w7 & ~cipher.w136;
        cipher.w186 = cipher.w39 ^ cipher.w186;
        cipher.w100 = cipher.w47 & ~cipher.w39;
        cipher.w171 = cipher.w39 & ~cipher.w7;
        // w167 = w31 ^ w39 is the base for w144, w82, w181, w168, w74 and w165. With w31=1 and
        // w39=1 it is 0, so w47 & ~w167 is just w47 in that lane.
        cipher.w167 = cipher.w31 ^ cipher.w39;
        cipher.w144 = cipher.w47 & ~cipher.w167;
        cipher.w144 = cipher.w31 ^ cipher.w144;
        cipher.w144 = cipher.w89 & cipher.w144;
        cipher.w144 = cipher.w39 ^ cipher.w144;
        cipher.w82 = cipher.w47 & ~cipher.w167;
        cipher.w82 = cipher.w1 ^ cipher.w82;
        cipher.w82 = cipher.w82 & ~cipher.w89;
        cipher.w181 = cipher.w47 & cipher.w167;
        cipher.w168 = cipher.w47 & cipher.w167;
        cipher.w74 = cipher.w167 ^ cipher.w74;
        cipher.w74 = cipher.w74 & ~cipher.w89;
        cipher.w165 = cipher.w47 & ~cipher.w167;
        cipher.w176 = cipher.w39 & cipher.w15;
        cipher.w182 = cipher.w31 | cipher.w39;
        cipher.w100 = cipher.w182 ^ cipher.w100;
        cipher.w111 = cipher.w100 | cipher.w89;
        cipher.w111 = cipher.w168 ^ cipher.w111;
        cipher.w142 = cipher.w100 ^ cipher.w142;
        cipher.w182 = cipher.w47 & ~cipher.w182;
        cipher.w182 = cipher.w1 ^ cipher.w182;
        cipher.w74 = cipher.w182 ^ cipher.w74;
        cipher.w182 = cipher.w89 & cipher.w182;
        // w1 is reassigned to w7 & ~w39 and w100 to w31 & ~w39 after their previous values have
        // been consumed. w100 is later widened by OR with w39, which makes it w31 | w39.
        cipher.w1 = cipher.w7 & ~cipher.w39;
        cipher.w100 = cipher.w31 & ~cipher.w39;
        cipher.w181 = cipher.w100 ^ cipher.w181;
        cipher.w128 = cipher.w181 ^ cipher.w128;
        cipher.w181 = cipher.w100 | cipher.w89;
        cipher.w178 = cipher.w47 & ~cipher.w100;
        cipher.w174 = cipher.w100 ^ cipher.w174;
        cipher.w99 = cipher.w174 & ~cipher.w89;
        cipher.w99 = cipher.w186 ^ cipher.w99;
        cipher.w174 = cipher.w174 & ~cipher.w89;
        cipher.w174 = cipher.w31 ^ cipher.w174;
        cipher.w100 = cipher.w100 | cipher.w39;
        cipher.w163 = cipher.w47 & cipher.w100;
        cipher.w163 = cipher.w163 & ~cipher.w89;
        cipher.w165 = cipher.w100 ^ cipher.w165;
        cipher.w165 = cipher.w89 & cipher.w165;
        cipher.w165 = cipher.w168 ^ cipher.w165;
        cipher.w168 = cipher.w47 & cipher.w100;
        cipher.w168 = cipher.w100 ^ cipher.w168;
        cipher.w168 = cipher.w168 & ~cipher.w89;
        cipher.w168 = cipher.w186 ^ cipher.w168;
        // w186 = w39 | w7, and then w186 & ~w7 gives w39 & ~w7 in w100. OR with w15 yields w113.
        cipher.w186 = cipher.w39 | cipher.w7;
        cipher.w100 = cipher.w186 & ~cipher.w7;
        cipher.w113 = cipher.w15 | cipher.w100;
        // w155 = w39 & ~w31 is the last base of this block and feeds w166, w178 and w64.
        // Afterwards it is rewritten as w39 ^ w7.
        cipher.w155 = cipher.w39 & ~cipher.w31;
        cipher.w166 = cipher.w155 ^ cipher.w166;
        cipher.w182 = cipher.w166 ^ cipher.w182;
        cipher.w166 = cipher.w166 & ~cipher.w89;
        cipher.w166 = cipher.w39 ^ cipher.w166;
        cipher.w178 = cipher.w155 ^ cipher.w178;
        cipher.w181 = cipher.w178 ^ cipher.w181;
        cipher.w178 = cipher.w47 & cipher.w155;
        cipher.w178 = cipher.w167 ^ cipher.w178;
        cipher.w163 = cipher.w178 ^ cipher.w163;
        cipher.w64 = cipher.w155 ^ cipher.w64;
        cipher.w178 = cipher.w64 & ~cipher.w89;
        cipher.w178 = cipher.w155 ^ cipher.w178;
        cipher.w64 = cipher.w64 & ~cipher.w89;
        cipher.w64 = cipher.w47 ^ cipher.w64;
        cipher.w155 = cipher.w39 ^ cipher.w7;
        // w97 still holds w135 & ~w10 here. The w60 and w56 chains use it, and w56 finishes with
        // an XOR with w33.
        cipher.w167 = cipher.w26 & cipher.w97;
        cipher.w60 = cipher.w167 ^ cipher.w60;
        cipher.w60 = cipher.w60 & ~cipher.w105;
        cipher.w167 = cipher.w34 & ~cipher.w97;
        cipher.w167 = cipher.w122 ^ cipher.w167;
        cipher.w60 = cipher.w167 ^ cipher.w60;
        cipher.w56 = cipher.w60 ^ cipher.w56;
        cipher.w56 = cipher.w56 ^ cipher.w33;
        // w97 is narrowed with w26 and combined with w114 and w34 to reach w102 and w148. These
        // meet w2 and are folded into w45.
        cipher.w97 = cipher.w26 & ~cipher.w97;
        cipher.w97 = cipher.w114 ^ cipher.w97;
        cipher.w114 = cipher.w34 & ~cipher.w97;
        cipher.w114 = cipher.w52 ^ cipher.w114;
        cipher.w148 = cipher.w114 ^ cipher.w148;
        cipher.w148 = cipher.w2 & ~cipher.w148;
        cipher.w97 = cipher.w34 & cipher.w97;
        cipher.w97 = cipher.w138 ^ cipher.w97;
        cipher.w102 = cipher.w97 ^ cipher.w102;
        cipher.w148 = cipher.w102 ^ cipher.w148;
        cipher.w45 = cipher.w148 ^ cipher.w45;
        // w148 and w102 both restart as w7 & w45. w127 is masked against w45 while it still holds
        // w7 & ~w37.
        cipher.w148 = cipher.w7 & cipher.w45;
        cipher.w102 = cipher.w7 & cipher.w45;
        cipher.w127 = cipher.w45 & ~cipher.w127;
        // w19, w183 and w44 from the second w33 pass absorb w91 and feed w184, w44 and w49, and
        // the result is folded into w20.
        cipher.w19 = cipher.w91 ^ cipher.w19;
        cipher.w184 = cipher.w19 ^ cipher.w184;
        cipher.w183 = cipher.w91 ^ cipher.w183;
        cipher.w44 = cipher.w183 ^ cipher.w44;
        cipher.w49 = cipher.w44 ^ cipher.w49;
        cipher.w44 = cipher.w33 & ~cipher.w91;
        cipher.w44 = cipher.w154 ^ cipher.w44;
        cipher.w44 = cipher.w44 & ~cipher.w51;
        cipher.w44 = cipher.w72 ^ cipher.w44;
        cipher.w44 = cipher.w123 & ~cipher.w44;
        cipher.w44 = cipher.w49 ^ cipher.w44;
        cipher.w20 = cipher.w44 ^ cipher.w20;
        // (w4 | w20) & ~w4 reduces to w20 & ~w4. With w4=1 the OR gives 1 and the mask clears it;
        // with w4=0 and w20=1 both steps give 1.
        cipher.w44 = cipher.w4 | cipher.w20;
        cipher.w44 = cipher.w44 & ~cipher.w4;
        cipher.w49 = cipher.w36 | cipher.w44;
        cipher.w49 = cipher.w4 ^ cipher.w49;
        // Three copies of w36 | w44 go into w72, w154 and w183 so that each can be XORed or masked
        // with a different partner further on.
        cipher.w72 = cipher.w36 | cipher.w44;
        cipher.w154 = cipher.w36 | cipher.w44;
        cipher.w183 = cipher.w36 | cipher.w44;
        cipher.w19 = cipher.w4 & ~cipher.w20;
        cipher.w19 = cipher.w19 & ~cipher.w36;
        cipher.w19 = cipher.w44 ^ cipher.w19;
        cipher.w19 = cipher.w140 & ~cipher.w19;
        // w44 is recycled several times in this block, first as w20 & w4, then w20 & ~w4, then
        // w140 & w20, each time after its previous value has been used.
        cipher.w44 = cipher.w20 & cipher.w4;
        cipher.w97 = cipher.w4 & ~cipher.w44;
        cipher.w138 = cipher.w36 | cipher.w97;
        cipher.w138 = cipher.w44 ^ cipher.w138;
        cipher.w44 = cipher.w20 & ~cipher.w4;
        cipher.w72 = cipher.w44 ^ cipher.w72;
        cipher.w72 = cipher.w140 & ~cipher.w72;
        cipher.w114 = cipher.w44 & ~cipher.w36;
        cipher.w114 = cipher.w140 & ~cipher.w114;
        cipher.w44 = cipher.w44 & ~cipher.w36;
        cipher.w44 = cipher.w97 ^ cipher.w44;
        cipher.w72 = cipher.w44 ^ cipher.w72;
        cipher.w114 = cipher.w44 ^ cipher.w114;
        cipher.w44 = cipher.w140 & cipher.w20;
        cipher.w97 = cipher.w20 ^ cipher.w4;
        cipher.w154 = cipher.w97 ^ cipher.w154;
        cipher.w44 = cipher.w154 ^ cipher.w44;
        cipher.w154 = cipher.w140 & cipher.w97;
        cipher.w154 = cipher.w49 ^ cipher.w154;
        // w12 and w124 mask the combined terms before they are folded into w63. w124 still holds
        // its incoming value here, because it is rewritten only near the end of the method.
        cipher.w154 = cipher.w154 & cipher.w12;
        cipher.w49 = cipher.w36 | cipher.w97;
        cipher.w49 = cipher.w20 ^ cipher.w49;
        cipher.w19 = cipher.w49 ^ cipher.w19;
        cipher.w154 = cipher.w19 ^ cipher.w154;
        cipher.w19 = cipher.w124 & ~cipher.w154;
        cipher.w154 = cipher.w154 & ~cipher.w124;
        cipher.w49 = cipher.w36 | cipher.w97;
        cipher.w49 = cipher.w4 ^ cipher.w49;
        cipher.w52 = cipher.w140 & ~cipher.w49;
        cipher.w52 = cipher.w183 ^ cipher.w52;
        cipher.w52 = cipher.w12 & cipher.w52;
        cipher.w52 = cipher.w72 ^ cipher.w52;
        cipher.w19 = cipher.w52 ^ cipher.w19;
        cipher.w63 = cipher.w19 ^ cipher.w63;
        // The new w63 finishes eight results from the w39 block, each as w63 & x or w63 & ~x
        // followed by XOR with a partner. In a lane with w63=0 each of those ANDs gives 0, so the
        // result there equals its partner.
        cipher.w178 = cipher.w63 & cipher.w178;
        cipher.w178 = cipher.w166 ^ cipher.w178;
        cipher.w142 = cipher.w63 & cipher.w142;
        cipher.w142 = cipher.w181 ^ cipher.w142;
        cipher.w99 = cipher.w63 & ~cipher.w99;
        cipher.w99 = cipher.w168 ^ cipher.w99;
        cipher.w174 = cipher.w63 & ~cipher.w174;
        cipher.w174 = cipher.w163 ^ cipher.w174;
        cipher.w82 = cipher.w63 & ~cipher.w82;
        cipher.w82 = cipher.w74 ^ cipher.w82;
        cipher.w111 = cipher.w63 & cipher.w111;
        cipher.w111 = cipher.w165 ^ cipher.w111;
        cipher.w182 = cipher.w63 & ~cipher.w182;
        cipher.w182 = cipher.w128 ^ cipher.w182;
        cipher.w64 = cipher.w63 & cipher.w64;
        cipher.w64 = cipher.w144 ^ cipher.w64;
        // w154, masked by ~w124 earlier, is XORed with w52 and folded into w53.
        cipher.w154 = cipher.w52 ^ cipher.w154;
        cipher.w53 = cipher.w154 ^ cipher.w53;
        // w49, w97 and w114 are finished with w140, w12 and w124, and the result is folded into
        // w11.
        cipher.w49 = cipher.w140 & ~cipher.w49;
        cipher.w49 = cipher.w4 ^ cipher.w49;
        cipher.w49 = cipher.w12 & ~cipher.w49;
        cipher.w49 = cipher.w44 ^ cipher.w49;
        cipher.w97 = cipher.w140 & cipher.w97;
        cipher.w97 = cipher.w138 ^ cipher.w97;
        cipher.w97 = cipher.w12 & cipher.w97;
        cipher.w97 = cipher.w114 ^ cipher.w97;
        cipher.w114 = cipher.w124 & ~cipher.w97;
        cipher.w114 = cipher.w49 ^ cipher.w114;
        cipher.w11 = cipher.w114 ^ cipher.w11;
        // Products of the updated w11 with w41 and w134. (w11 & ~w41) ^ w41 equals w11 | w41, and
        // (w11 & w41) ^ w41 equals w41 & ~w11.
        cipher.w114 = cipher.w11 & ~cipher.w41;
        cipher.w114 = cipher.w41 ^ cipher.w114;
        cipher.w138 = cipher.w11 & cipher.w41;
        cipher.w44 = cipher.w11 & cipher.w41;
        cipher.w44 = cipher.w41 ^ cipher.w44;
        cipher.w154 = cipher.w44 & ~cipher.w134;
        cipher.w154 = cipher.w138 ^ cipher.w154;
        cipher.w44 = cipher.w44 & ~cipher.w134;
        cipher.w138 = cipher.w11 & ~cipher.w41;
        // w97 is finished with w124 and w49, XORed with w123, and split against w83. With w97=1
        // and w83=0 this gives w49=1, w52=1, w144=1, w74=1, w163=0, w168=0 and w181=0.
        cipher.w97 = cipher.w97 & ~cipher.w124;
        cipher.w97 = cipher.w49 ^ cipher.w97;
        cipher.w97 = cipher.w97 ^ cipher.w123;
        cipher.w49 = cipher.w97 & ~cipher.w83;
        cipher.w52 = cipher.w49 | cipher.w83;
        cipher.w144 = cipher.w97 | cipher.w83;
        cipher.w128 = cipher.w67 | cipher.w144;
        cipher.w165 = cipher.w67 | cipher.w144;
        cipher.w74 = cipher.w97 ^ cipher.w83;
        cipher.w163 = cipher.w83 & cipher.w97;
        cipher.w168 = cipher.w83 & ~cipher.w97;
        cipher.w165 = cipher.w168 ^ cipher.w165;
        cipher.w181 = cipher.w83 & ~cipher.w168;
        // w166 = (w33 & w91) ^ w158 is combined with w125, w184, w123 and w185, and the result is
        // folded into w132.
        cipher.w166 = cipher.w33 & cipher.w91;
        cipher.w166 = cipher.w158 ^ cipher.w166;
        cipher.w125 = cipher.w166 ^ cipher.w125;
        cipher.w125 = cipher.w125 & ~cipher.w51;
        cipher.w125 = cipher.w184 ^ cipher.w125;
        cipher.w125 = cipher.w123 & cipher.w125;
        cipher.w125 = cipher.w185 ^ cipher.w125;
        cipher.w132 = cipher.w125 ^ cipher.w132;
        // w132 drives a long run. Many fields are read with their incoming values, ANDed or
        // AND-NOTed with w132, XORed with a partner, and then ORed with w30 or combined with w38.
        cipher.w125 = cipher.w0 ^ cipher.w132;
        cipher.w185 = cipher.w36 | cipher.w132;
        cipher.w184 = cipher.w132 & ~cipher.w48;
        cipher.w184 = cipher.w141 ^ cipher.w184;
        cipher.w184 = cipher.w30 | cipher.w184;
        cipher.w166 = cipher.w104 & ~cipher.w132;
        cipher.w166 = cipher.w187 ^ cipher.w166;
        cipher.w166 = cipher.w30 | cipher.w166;
        cipher.w156 = cipher.w132 & ~cipher.w156;
        cipher.w156 = cipher.w3 ^ cipher.w156;
        cipher.w184 = cipher.w156 ^ cipher.w184;
        cipher.w156 = cipher.w132 & cipher.w14;
        cipher.w156 = cipher.w18 ^ cipher.w156;
        cipher.w156 = cipher.w30 | cipher.w156;
        cipher.w156 = cipher.w125 ^ cipher.w156;
        // w48 must still hold its incoming value here, because w184 and this w141 step both read
        // it; w48 is overwritten only in the next assignment.
        cipher.w141 = cipher.w132 & ~cipher.w141;
        cipher.w141 = cipher.w48 ^ cipher.w141;
        cipher.w141 = cipher.w30 | cipher.w141;
        cipher.w48 = cipher.w132 & cipher.w104;
        cipher.w48 = cipher.w104 ^ cipher.w48;
        cipher.w125 = cipher.w48 & ~cipher.w30;
        cipher.w125 = cipher.w48 ^ cipher.w125;
        cipher.w125 = cipher.w125 | cipher.w38;
        // w48 = w132 & ~w93 and the later w162 = w93 & w132 are the bases for the w108/w36/w187
        // terms. w18, w3 and w158 take their first values from this w48.
        cipher.w48 = cipher.w132 & ~cipher.w93;
        cipher.w18 = cipher.w108 & cipher.w48;
        cipher.w3 = cipher.w48 ^ cipher.w108;
        cipher.w3 = cipher.w3 & cipher.w36;
        cipher.w3 = cipher.w3 & ~cipher.w187;
        cipher.w158 = cipher.w48 & cipher.w36;
        cipher.w162 = cipher.w132 & ~cipher.w162;
        cipher.w162 = cipher.w137 ^ cipher.w162;
        cipher.w17 = cipher.w162 ^ cipher.w17;
        cipher.w125 = cipher.w17 ^ cipher.w125;
        // w112 is the next folded value. w125 is then reused as w41 ^ w112, and the block below
        // builds products of w11, w41, w112 and w134.
        cipher.w112 = cipher.w125 ^ cipher.w112;
        cipher.w125 = cipher.w41 ^ cipher.w112;
        cipher.w17 = cipher.w125 ^ cipher.w11;
        cipher.w17 = cipher.w17 | cipher.w134;
        cipher.w162 = cipher.w11 & ~cipher.w125;
        cipher.w137 = cipher.w11 & ~cipher.w125;
        cipher.w137 = cipher.w125 ^ cipher.w137;
        cipher.w137 = cipher.w137 | cipher.w134;
        // w19 = w112 & ~w41 and w8 = w41 & ~w112. With w112=1 and w41=0 they are 1 and 0, and each
        // seeds several chains masked by w11 and w134.
        cipher.w19 = cipher.w112 & ~cipher.w41;
        cipher.w138 = cipher.w19 ^ cipher.w138;
        cipher.w138 = cipher.w134 & cipher.w138;
        cipher.w138 = cipher.w114 ^ cipher.w138;
        cipher.w72 = cipher.w112 & ~cipher.w19;
        cipher.w72 = cipher.w11 & ~cipher.w72;
        cipher.w72 = cipher.w19 ^ cipher.w72;
        cipher.w72 = cipher.w72 | cipher.w134;
        cipher.w183 = cipher.w11 & cipher.w19;
        cipher.w183 = cipher.w183 & ~cipher.w134;
        cipher.w60 = cipher.w19 & ~cipher.w134;
        cipher.w60 = cipher.w11 ^ cipher.w60;
        cipher.w167 = cipher.w19 ^ cipher.w11;
        cipher.w122 = cipher.w167 | cipher.w134;
        cipher.w122 = cipher.w114 ^ cipher.w122;
        cipher.w114 = cipher.w11 & ~cipher.w19;
        cipher.w114 = cipher.w125 ^ cipher.w114;
        cipher.w125 = cipher.w114 | cipher.w134;
        // w125 takes w114 | w134 before w114 becomes w114 ^ w134, so both forms come from the same
        // w114.
        cipher.w114 = cipher.w114 ^ cipher.w134;
        cipher.w8 = cipher.w41 & ~cipher.w112;
        cipher.w162 = cipher.w8 ^ cipher.w162;
        cipher.w44 = cipher.w162 ^ cipher.w44;
        cipher.w162 = cipher.w112 | cipher.w8;
        cipher.w85 = cipher.w11 & cipher.w162;
        cipher.w85 = cipher.w8 ^ cipher.w85;
        cipher.w179 = cipher.w134 & cipher.w162;
        cipher.w179 = cipher.w167 ^ cipher.w179;
        cipher.w167 = cipher.w11 & cipher.w162;
        cipher.w167 = cipher.w19 ^ cipher.w167;
        cipher.w167 = cipher.w167 ^ cipher.w134;
        cipher.w160 = cipher.w11 & cipher.w162;
        cipher.w160 = cipher.w112 ^ cipher.w160;
        cipher.w160 = cipher.w160 | cipher.w134;
        cipher.w8 = cipher.w11 & cipher.w8;
        cipher.w8 = cipher.w19 ^ cipher.w8;
        cipher.w160 = cipher.w8 ^ cipher.w160;
        cipher.w8 = cipher.w11 & cipher.w112;
        cipher.w72 = cipher.w8 ^ cipher.w72;
        cipher.w8 = cipher.w11 & cipher.w112;
        cipher.w19 = cipher.w41 & cipher.w112;
        cipher.w8 = cipher.w19 ^ cipher.w8;
        cipher.w137 = cipher.w8 ^ cipher.w137;
        cipher.w19 = cipher.w19 ^ cipher.w11;
        cipher.w125 = cipher.w19 ^ cipher.w125;
        cipher.w19 = cipher.w112 | cipher.w41;
        cipher.w19 = cipher.w11 & ~cipher.w19;
        cipher.w19 = cipher.w162 ^ cipher.w19;
        cipher.w19 = cipher.w19 & ~cipher.w134;
        cipher.w19 = cipher.w85 ^ cipher.w19;
        // Back to w132 with w108, w93, w36 and w187. w96 is finished against w30 and held until it
        // joins w130, while w98, w85, w8, w153, w133 and w150 combine into w3, which is folded
        // into w117.
        cipher.w96 = cipher.w132 & ~cipher.w96;
        cipher.w96 = cipher.w98 ^ cipher.w96;
        cipher.w96 = cipher.w96 & ~cipher.w30;
        cipher.w98 = cipher.w93 ^ cipher.w132;
        cipher.w158 = cipher.w98 ^ cipher.w158;
        cipher.w158 = cipher.w187 | cipher.w158;
        cipher.w85 = cipher.w108 & cipher.w132;
        cipher.w162 = cipher.w93 & cipher.w132;
        cipher.w85 = cipher.w162 ^ cipher.w85;
        cipher.w85 = cipher.w36 | cipher.w85;
        cipher.w8 = cipher.w108 & ~cipher.w162;
        cipher.w8 = cipher.w162 ^ cipher.w8;
        cipher.w8 = cipher.w8 & ~cipher.w187;
        cipher.w153 = cipher.w108 & ~cipher.w162;
        cipher.w153 = cipher.w48 ^ cipher.w153;
        cipher.w153 = cipher.w153 & ~cipher.w36;
        cipher.w133 = cipher.w108 & ~cipher.w162;
        cipher.w133 = cipher.w132 ^ cipher.w133;
        cipher.w153 = cipher.w133 ^ cipher.w153;
        cipher.w3 = cipher.w153 ^ cipher.w3;
        // w3 is ORed with w140 before w8 is XORed in. Where w140=1 this makes w3=1, so w117
        // absorbs ~w8 in those lanes.
        cipher.w3 = cipher.w140 | cipher.w3;
        cipher.w153 = cipher.w108 & cipher.w162;
        cipher.w153 = cipher.w48 ^ cipher.w153;
        cipher.w153 = cipher.w153 & ~cipher.w36;
        cipher.w133 = cipher.w132 & ~cipher.w162;
        cipher.w133 = cipher.w108 & ~cipher.w133;
        cipher.w150 = cipher.w108 & cipher.w162;
        cipher.w150 = cipher.w36 | cipher.w150;
        cipher.w150 = cipher.w98 ^ cipher.w150;
        cipher.w8 = cipher.w150 ^ cipher.w8;
        cipher.w3 = cipher.w8 ^ cipher.w3;
        cipher.w117 = cipher.w3 ^ cipher.w117;
        // The new w117 finishes many results from the w97/w83 split. w67 enters most of them as an
        // OR or AND-NOT mask, and w161 masks the chains that lead to w14, w105 and w44.
        cipher.w52 = cipher.w117 & cipher.w52;
        cipher.w52 = cipher.w168 ^ cipher.w52;
        cipher.w52 = cipher.w67 | cipher.w52;
        cipher.w3 = cipher.w117 & ~cipher.w168;
        cipher.w3 = cipher.w168 ^ cipher.w3;
        cipher.w8 = cipher.w67 | cipher.w3;
        cipher.w150 = cipher.w117 & ~cipher.w168;
        cipher.w98 = cipher.w117 & cipher.w168;
        cipher.w98 = cipher.w83 ^ cipher.w98;
        cipher.w72 = cipher.w117 & cipher.w72;
        cipher.w72 = cipher.w125 ^ cipher.w72;
        cipher.w125 = cipher.w117 & cipher.w97;
        cipher.w125 = cipher.w74 ^ cipher.w125;
        cipher.w146 = cipher.w67 | cipher.w125;
        cipher.w126 = cipher.w67 | cipher.w125;
        cipher.w65 = cipher.w117 & cipher.w74;
        cipher.w128 = cipher.w65 ^ cipher.w128;
        cipher.w65 = cipher.w117 & cipher.w49;
        cipher.w143 = cipher.w117 & cipher.w97;
        cipher.w143 = cipher.w143 & ~cipher.w67;
        cipher.w143 = cipher.w98 ^ cipher.w143;
        cipher.w17 = cipher.w117 & ~cipher.w17;
        cipher.w17 = cipher.w60 ^ cipher.w17;
        cipher.w17 = cipher.w161 & cipher.w17;
        // w49 is XORed with w117 in place and then ORed with w67. With w49=1 and w117=1 the XOR
        // gives 0, so the OR leaves just w67.
        cipher.w49 = cipher.w49 ^ cipher.w117;
        cipher.w49 = cipher.w67 | cipher.w49;
        cipher.w49 = cipher.w3 ^ cipher.w49;
        cipher.w3 = cipher.w117 & cipher.w168;
        cipher.w3 = cipher.w168 ^ cipher.w3;
        cipher.w3 = cipher.w3 & ~cipher.w67;
        cipher.w60 = cipher.w67 & ~cipher.w117;
        cipher.w168 = cipher.w117 & cipher.w168;
        cipher.w168 = cipher.w97 ^ cipher.w168;
        cipher.w168 = cipher.w67 | cipher.w168;
        cipher.w98 = cipher.w117 & ~cipher.w97;
        cipher.w98 = cipher.w83 ^ cipher.w98;
        cipher.w90 = cipher.w98 & cipher.w67;
        cipher.w90 = cipher.w125 ^ cipher.w90;
        cipher.w126 = cipher.w98 ^ cipher.w126;
        cipher.w163 = cipher.w117 & cipher.w163;
        cipher.w163 = cipher.w144 ^ cipher.w163;
        cipher.w146 = cipher.w163 ^ cipher.w146;
        cipher.w163 = cipher.w117 & ~cipher.w83;
        cipher.w163 = cipher.w97 ^ cipher.w163;
        cipher.w168 = cipher.w163 ^ cipher.w168;
        cipher.w160 = cipher.w117 & ~cipher.w160;
        cipher.w160 = cipher.w19 ^ cipher.w160;
        cipher.w163 = cipher.w117 & ~cipher.w97;
        cipher.w163 = cipher.w144 ^ cipher.w163;
        cipher.w183 = cipher.w117 & ~cipher.w183;
        cipher.w183 = cipher.w114 ^ cipher.w183;
        cipher.w17 = cipher.w183 ^ cipher.w17;
        cipher.w14 = cipher.w17 ^ cipher.w14;
        cipher.w17 = cipher.w117 & ~cipher.w74;
        cipher.w17 = cipher.w181 ^ cipher.w17;
        cipher.w17 = cipher.w67 | cipher.w17;
        cipher.w17 = cipher.w163 ^ cipher.w17;
        cipher.w163 = cipher.w117 & cipher.w97;
        cipher.w163 = cipher.w97 ^ cipher.w163;
        cipher.w8 = cipher.w163 ^ cipher.w8;
        cipher.w167 = cipher.w167 | cipher.w117;
        cipher.w167 = cipher.w19 ^ cipher.w167;
        cipher.w137 = cipher.w117 & ~cipher.w137;
        cipher.w137 = cipher.w138 ^ cipher.w137;
        cipher.w137 = cipher.w137 & cipher.w161;
        cipher.w137 = cipher.w72 ^ cipher.w137;
        cipher.w105 = cipher.w137 ^ cipher.w105;
        cipher.w44 = cipher.w117 & cipher.w44;
        cipher.w44 = cipher.w154 ^ cipher.w44;
        cipher.w44 = cipher.w161 & ~cipher.w44;
        cipher.w44 = cipher.w160 ^ cipher.w44;
        // w44 ends with an XOR with w76, and w160 is set to its bitwise complement. w122 and w167
        // follow the same pattern with w36.
        cipher.w44 = cipher.w44 ^ cipher.w76;
        cipher.w160 = ~cipher.w44;
        cipher.w122 = cipher.w117 & ~cipher.w122;
        cipher.w122 = cipher.w179 ^ cipher.w122;
        cipher.w122 = cipher.w161 & ~cipher.w122;
        cipher.w122 = cipher.w167 ^ cipher.w122;
        cipher.w122 = cipher.w122 ^ cipher.w36;
        cipher.w167 = ~cipher.w122;
        cipher.w74 = cipher.w74 ^ cipher.w117;
        cipher.w52 = cipher.w74 ^ cipher.w52;
        // w147 and w0, read with their incoming values, combine with w187, w27, w38 and w166 into
        // the value folded into w51. w141 and w166 then both receive w51 & ~w56.
        cipher.w147 = cipher.w132 & cipher.w147;
        cipher.w147 = cipher.w187 ^ cipher.w147;
        cipher.w141 = cipher.w147 ^ cipher.w141;
        cipher.w141 = cipher.w38 | cipher.w141;
        cipher.w147 = cipher.w108 & cipher.w132;
        cipher.w147 = cipher.w132 ^ cipher.w147;
        cipher.w147 = cipher.w147 & ~cipher.w36;
        cipher.w147 = cipher.w93 ^ cipher.w147;
        cipher.w147 = cipher.w187 | cipher.w147;
        cipher.w74 = cipher.w108 & ~cipher.w132;
        cipher.w74 = cipher.w74 & ~cipher.w36;
        cipher.w0 = cipher.w132 & ~cipher.w0;
        cipher.w0 = cipher.w27 ^ cipher.w0;
        cipher.w166 = cipher.w0 ^ cipher.w166;
        cipher.w141 = cipher.w166 ^ cipher.w141;
        cipher.w51 = cipher.w141 ^ cipher.w51;
        cipher.w141 = cipher.w51 & ~cipher.w56;
        cipher.w166 = cipher.w51 & ~cipher.w56;
        // w73 and w130 are combined with w132 while they hold their incoming values. w130 then
        // joins w96 and w184, is combined with w38, and is folded into w55.
        cipher.w73 = cipher.w132 & ~cipher.w73;
        cipher.w73 = cipher.w104 ^ cipher.w73;
        cipher.w73 = cipher.w73 & ~cipher.w30;
        cipher.w130 = cipher.w132 & ~cipher.w130;
        cipher.w130 = cipher.w57 ^ cipher.w130;
        cipher.w96 = cipher.w130 ^ cipher.w96;
        cipher.w96 = cipher.w96 & ~cipher.w38;
        cipher.w96 = cipher.w184 ^ cipher.w96;
        cipher.w55 = cipher.w96 ^ cipher.w55;
        // w55 finishes four results from the w63 step. For w124, w64 and w86 the bitwise
        // complement is written right after to w174, w82 and w178; w10 receives the fourth result
        // with no complement.
        cipher.w174 = cipher.w55 & ~cipher.w174;
        cipher.w174 = cipher.w182 ^ cipher.w174;
        cipher.w124 = cipher.w174 ^ cipher.w124;
        cipher.w174 = ~cipher.w124;
        cipher.w64 = cipher.w55 & cipher.w64;
        cipher.w64 = cipher.w82 ^ cipher.w64;
        cipher.w64 = cipher.w64 ^ cipher.w187;
        cipher.w82 = ~cipher.w64;
        cipher.w178 = cipher.w55 & ~cipher.w178;
        cipher.w178 = cipher.w111 ^ cipher.w178;
        cipher.w86 = cipher.w178 ^ cipher.w86;
        cipher.w178 = ~cipher.w86;
        cipher.w99 = cipher.w55 & cipher.w99;
        cipher.w99 = cipher.w142 ^ cipher.w99;
        cipher.w10 = cipher.w99 ^ cipher.w10;
        // w99 is first used as w132 ^ w108 for w85. It is then rewritten as w93 | w132, the base
        // for w142, w162, w18 and the later rebuild of w36.
        cipher.w99 = cipher.w132 ^ cipher.w108;
        cipher.w85 = cipher.w99 ^ cipher.w85;
        cipher.w99 = cipher.w93 | cipher.w132;
        cipher.w142 = cipher.w108 & ~cipher.w99;
        cipher.w142 = cipher.w162 ^ cipher.w142;
        cipher.w162 = cipher.w108 & cipher.w99;
        cipher.w162 = cipher.w99 ^ cipher.w162;
        cipher.w162 = cipher.w36 | cipher.w162;
        cipher.w162 = cipher.w142 ^ cipher.w162;
        cipher.w18 = cipher.w99 ^ cipher.w18;
        cipher.w18 = cipher.w18 & ~cipher.w187;
        cipher.w18 = cipher.w162 ^ cipher.w18;
        cipher.w162 = cipher.w108 & ~cipher.w99;
        cipher.w162 = cipher.w93 ^ cipher.w162;
        cipher.w162 = cipher.w162 & ~cipher.w36;
        cipher.w162 = cipher.w180 ^ cipher.w162;
        cipher.w158 = cipher.w162 ^ cipher.w158;
        cipher.w162 = cipher.w108 & ~cipher.w99;
        cipher.w162 = cipher.w48 ^ cipher.w162;
        cipher.w162 = cipher.w162 & cipher.w36;
        cipher.w162 = cipher.w93 ^ cipher.w162;
        cipher.w147 = cipher.w162 ^ cipher.w147;
        cipher.w147 = cipher.w147 | cipher.w140;
        cipher.w147 = cipher.w18 ^ cipher.w147;
        // w5 is folded a second time in this method, so its final value carries both folds. The
        // products below use this second value.
        cipher.w5 = cipher.w147 ^ cipher.w5;
        // Dense products of w5 with w84, w56, w51 and w21 follow. For example, w5=1, w56=0 and
        // w51=1 give w18=1, w162 = 1 & ~(1 & ~1) = 1, w48=0 and w180=1.
        cipher.w147 = cipher.w5 & ~cipher.w84;
        cipher.w18 = cipher.w5 & ~cipher.w56;
        cipher.w162 = cipher.w5 & ~cipher.w18;
        cipher.w162 = cipher.w51 & ~cipher.w162;
        cipher.w166 = cipher.w18 ^ cipher.w166;
        cipher.w48 = cipher.w18 ^ cipher.w51;
        cipher.w180 = cipher.w51 & cipher.w18;
        cipher.w142 = cipher.w51 & cipher.w18;
        cipher.w111 = cipher.w5 & ~cipher.w84;
        cipher.w111 = cipher.w21 ^ cipher.w111;
        cipher.w182 = cipher.w5 & ~cipher.w21;
        cipher.w96 = cipher.w5 ^ cipher.w21;
        cipher.w184 = cipher.w84 | cipher.w96;
        cipher.w130 = cipher.w96 & ~cipher.w84;
        cipher.w57 = cipher.w84 | cipher.w96;
        cipher.w104 = cipher.w96 & ~cipher.w84;
        cipher.w0 = cipher.w51 & cipher.w5;
        cipher.w179 = cipher.w51 & ~cipher.w5;
        cipher.w154 = cipher.w84 | cipher.w5;
        cipher.w154 = cipher.w96 ^ cipher.w154;
        cipher.w96 = cipher.w21 | cipher.w5;
        cipher.w137 = cipher.w84 | cipher.w96;
        cipher.w96 = cipher.w96 & ~cipher.w21;
        cipher.w72 = cipher.w84 | cipher.w96;
        cipher.w137 = cipher.w96 ^ cipher.w137;
        cipher.w96 = cipher.w51 & cipher.w5;
        cipher.w138 = cipher.w51 & ~cipher.w5;
        // w19 = w56 | w5 seeds w163, w181, w183 and w141. w141 is finally masked against w97.
        cipher.w19 = cipher.w56 | cipher.w5;
        cipher.w163 = cipher.w19 ^ cipher.w51;
        cipher.w181 = cipher.w51 & ~cipher.w19;
        cipher.w181 = cipher.w56 ^ cipher.w181;
        cipher.w183 = cipher.w51 & ~cipher.w19;
        cipher.w141 = cipher.w19 ^ cipher.w141;
        cipher.w141 = cipher.w97 & ~cipher.w141;
        cipher.w19 = cipher.w51 & ~cipher.w5;
        cipher.w19 = cipher.w18 ^ cipher.w19;
        cipher.w114 = cipher.w5 & cipher.w21;
        cipher.w144 = cipher.w21 & ~cipher.w114;
        cipher.w184 = cipher.w144 ^ cipher.w184;
        cipher.w104 = cipher.w144 ^ cipher.w104;
        cipher.w98 = cipher.w84 | cipher.w144;
        cipher.w98 = cipher.w144 ^ cipher.w98;
        cipher.w139 = cipher.w114 ^ cipher.w139;
        // w114 = w56 & ~w5 seeds w144, w162, w96, w142, w125, w70, w138 and w157, each through one
        // or two gates with w51, w5 or w18.
        cipher.w114 = cipher.w56 & ~cipher.w5;
        cipher.w144 = cipher.w51 & ~cipher.w114;
        cipher.w162 = cipher.w114 ^ cipher.w162;
        cipher.w96 = cipher.w114 ^ cipher.w96;
        cipher.w142 = cipher.w114 ^ cipher.w142;
        cipher.w125 = cipher.w114 | cipher.w5;
        cipher.w180 = cipher.w125 ^ cipher.w180;
        cipher.w144 = cipher.w125 ^ cipher.w144;
        cipher.w144 = cipher.w97 & cipher.w144;
        cipher.w125 = cipher.w51 & ~cipher.w114;
        cipher.w125 = cipher.w114 ^ cipher.w125;
        cipher.w70 = cipher.w51 & cipher.w114;
        cipher.w70 = cipher.w18 ^ cipher.w70;
        cipher.w138 = cipher.w114 ^ cipher.w138;
        cipher.w157 = cipher.w114 ^ cipher.w51;
        cipher.w88 = cipher.w51 & cipher.w5;
        cipher.w88 = cipher.w56 ^ cipher.w88;
        // w87 is first w56 ^ w5, used for w43, w92 and w179. It is then reused as w21 & ~w5 to
        // finish w147.
        cipher.w87 = cipher.w56 ^ cipher.w5;
        cipher.w43 = cipher.w51 & cipher.w87;
        cipher.w43 = cipher.w56 ^ cipher.w43;
        cipher.w92 = cipher.w87 ^ cipher.w51;
        cipher.w179 = cipher.w87 ^ cipher.w179;
        cipher.w87 = cipher.w21 & ~cipher.w5;
        cipher.w147 = cipher.w87 ^ cipher.w147;
        cipher.w69 = cipher.w5 ^ cipher.w84;
        // w36 is rebuilt here from its incoming value ORed with w99 & ~w132. It is written nowhere
        // earlier, so every earlier read of w36 in the method sees the incoming value.
        cipher.w99 = cipher.w99 & ~cipher.w132;
        cipher.w36 = cipher.w36 | cipher.w99;
        cipher.w36 = cipher.w133 ^ cipher.w36;
        cipher.w36 = cipher.w36 & ~cipher.w187;
        cipher.w133 = cipher.w108 & ~cipher.w132;
        cipher.w133 = cipher.w132 ^ cipher.w133;
        cipher.w153 = cipher.w133 ^ cipher.w153;
        cipher.w36 = cipher.w153 ^ cipher.w36;
        cipher.w36 = cipher.w36 & ~cipher.w140;
        cipher.w36 = cipher.w158 ^ cipher.w36;
        cipher.w115 = cipher.w36 ^ cipher.w115;
        // Once w115 has absorbed the rebuilt w36, w36, w133, w109 and the first w35 all receive
        // w89 & ~w115, and w153 and w118 both receive w115 | w89.
        cipher.w36 = cipher.w89 & ~cipher.w115;
        cipher.w158 = cipher.w89 ^ cipher.w115;
        cipher.w153 = cipher.w115 | cipher.w89;
        cipher.w133 = cipher.w89 & ~cipher.w115;
        cipher.w118 = cipher.w115 | cipher.w89;
        cipher.w109 = cipher.w89 & ~cipher.w115;
        cipher.w35 = cipher.w89 & ~cipher.w115;
        // (w89 & ~w115) ^ w89 equals w89 & w115. After the AND with w112 and the AND-NOT into
        // w134, w35 is set where w134 is set, except where w89, w115 and w112 are all set.
        cipher.w35 = cipher.w89 ^ cipher.w35;
        cipher.w35 = cipher.w35 & cipher.w112;
        cipher.w35 = cipher.w134 & ~cipher.w35;
        // w78 is read with its incoming value, combined with w27, w73, w38 and w156, and the
        // result is folded into w29.
        cipher.w78 = cipher.w132 & ~cipher.w78;
        cipher.w78 = cipher.w27 ^ cipher.w78;
        cipher.w73 = cipher.w78 ^ cipher.w73;
        cipher.w73 = cipher.w73 | cipher.w38;
        cipher.w73 = cipher.w156 ^ cipher.w73;
        cipher.w29 = cipher.w73 ^ cipher.w29;
        // The updated w29 drives the last large block with w7, w37, w45 and w53. w71 (w7 | w37),
        // w172 (w7 & ~w37), w101 (w37 & ~w7), w175 (w7 ^ w37) and w94 (w7 & w37) still hold the
        // values set right after w37 was folded.
        cipher.w73 = cipher.w71 & ~cipher.w29;
        cipher.w73 = cipher.w37 ^ cipher.w73;
        cipher.w73 = cipher.w45 | cipher.w73;
        cipher.w156 = cipher.w172 & ~cipher.w29;
        cipher.w156 = cipher.w172 ^ cipher.w156;
        cipher.w78 = cipher.w156 & ~cipher.w45;
        cipher.w182 = cipher.w182 & cipher.w29;
        cipher.w182 = cipher.w98 ^ cipher.w182;
        cipher.w182 = cipher.w37 & cipher.w182;
        cipher.w27 = cipher.w29 | cipher.w71;
        cipher.w27 = cipher.w7 ^ cipher.w27;
        cipher.w27 = cipher.w45 & ~cipher.w27;
        cipher.w130 = cipher.w29 & ~cipher.w130;
        cipher.w130 = cipher.w137 ^ cipher.w130;
        cipher.w137 = cipher.w101 & ~cipher.w29;
        cipher.w151 = cipher.w29 | cipher.w37;
        cipher.w151 = cipher.w37 ^ cipher.w151;
        cipher.w78 = cipher.w151 ^ cipher.w78;
        cipher.w148 = cipher.w151 ^ cipher.w148;
        cipher.w148 = cipher.w53 & ~cipher.w148;
        cipher.w148 = cipher.w78 ^ cipher.w148;
        cipher.w151 = cipher.w151 & ~cipher.w45;
        cipher.w78 = cipher.w29 | cipher.w7;
        cipher.w110 = cipher.w45 & ~cipher.w78;
        cipher.w110 = cipher.w101 ^ cipher.w110;
        cipher.w110 = cipher.w53 & cipher.w110;
        cipher.w13 = cipher.w45 & ~cipher.w78;
        cipher.w13 = cipher.w137 ^ cipher.w13;
        cipher.w110 = cipher.w13 ^ cipher.w110;
        cipher.w78 = cipher.w45 & ~cipher.w78;
        cipher.w78 = cipher.w37 ^ cipher.w78;
        cipher.w78 = cipher.w53 & ~cipher.w78;
        // w68 still holds w37 & ~w7. In a lane with w29=0, w37=1 and w7=0 it is 1, the OR keeps it
        // at 1, and the XOR with w71=1 gives 0.
        cipher.w68 = cipher.w29 | cipher.w68;
        cipher.w68 = cipher.w71 ^ cipher.w68;
        cipher.w127 = cipher.w68 ^ cipher.w127;
        cipher.w78 = cipher.w127 ^ cipher.w78;
        cipher.w127 = cipher.w175 ^ cipher.w29;
        cipher.w151 = cipher.w127 ^ cipher.w151;
        cipher.w184 = cipher.w184 & ~cipher.w29;
        cipher.w184 = cipher.w98 ^ cipher.w184;
        cipher.w184 = cipher.w37 & ~cipher.w184;
        cipher.w98 = cipher.w94 & ~cipher.w29;
        cipher.w98 = cipher.w172 ^ cipher.w98;
        cipher.w102 = cipher.w98 ^ cipher.w102;
        cipher.w102 = cipher.w53 & cipher.w102;
        cipher.w73 = cipher.w98 ^ cipher.w73;
        cipher.w94 = cipher.w94 & ~cipher.w29;
        cipher.w94 = cipher.w45 & ~cipher.w94;
        cipher.w94 = cipher.w127 ^ cipher.w94;
        // w111 from the w5 block is w21 ^ (w5 & ~w84). It is masked by w29 and XORed with w69 (w5
        // ^ w84) before w69 is reused as w45 | w29.
        cipher.w111 = cipher.w29 & cipher.w111;
        cipher.w111 = cipher.w69 ^ cipher.w111;
        cipher.w69 = cipher.w45 | cipher.w29;
        cipher.w102 = cipher.w69 ^ cipher.w102;
        cipher.w57 = cipher.w29 | cipher.w57;
        cipher.w57 = cipher.w87 ^ cipher.w57;
        cipher.w57 = cipher.w37 & cipher.w57;
        cipher.w57 = cipher.w111 ^ cipher.w57;
        cipher.w87 = cipher.w29 & cipher.w87;
        cipher.w87 = cipher.w72 ^ cipher.w87;
        cipher.w87 = cipher.w37 & ~cipher.w87;
        cipher.w87 = cipher.w130 ^ cipher.w87;
        cipher.w130 = cipher.w172 & ~cipher.w29;
        cipher.w130 = cipher.w175 ^ cipher.w130;
        cipher.w130 = cipher.w130 & ~cipher.w45;
        cipher.w130 = cipher.w156 ^ cipher.w130;
        cipher.w130 = cipher.w53 & ~cipher.w130;
        // w147, w104 and w175 from earlier blocks are finished against w29. w147 and w104 go into
        // w184 and w182, and w175 goes into w27.
        cipher.w147 = cipher.w29 & cipher.w147;
        cipher.w147 = cipher.w154 ^ cipher.w147;
        cipher.w184 = cipher.w147 ^ cipher.w184;
        cipher.w104 = cipher.w29 & ~cipher.w104;
        cipher.w104 = cipher.w139 ^ cipher.w104;
        cipher.w182 = cipher.w104 ^ cipher.w182;
        cipher.w104 = cipher.w71 & ~cipher.w29;
        cipher.w104 = cipher.w101 ^ cipher.w104;
        cipher.w104 = cipher.w104 & ~cipher.w45;
        cipher.w104 = cipher.w127 ^ cipher.w104;
        cipher.w130 = cipher.w104 ^ cipher.w130;
        cipher.w175 = cipher.w29 | cipher.w175;
        cipher.w175 = cipher.w71 ^ cipher.w175;
        cipher.w27 = cipher.w175 ^ cipher.w27;
        cipher.w27 = cipher.w53 & ~cipher.w27;
        cipher.w27 = cipher.w151 ^ cipher.w27;
        // (w7 & ~w29) ^ w7 equals w7 & w29. This is masked by w45, XORed with w29, masked with w53
        // and XORed with w73 to give the final w151.
        cipher.w151 = cipher.w7 & ~cipher.w29;
        cipher.w151 = cipher.w7 ^ cipher.w151;
        cipher.w151 = cipher.w151 & ~cipher.w45;
        cipher.w151 = cipher.w29 ^ cipher.w151;
        cipher.w151 = cipher.w53 & cipher.w151;
        cipher.w151 = cipher.w73 ^ cipher.w151;
        // w172 is masked by ~w29 and by w45. w53 & ~w172 is then XORed into w94, so w94 is
        // inverted exactly where w53 is set and the masked w172 is clear.
        cipher.w172 = cipher.w172 & ~cipher.w29;
        cipher.w172 = cipher.w172 & cipher.w45;
        cipher.w172 = cipher.w53 & ~cipher.w172;
        cipher.w172 = cipher.w94 ^ cipher.w172;
        // w94 is reused as w108 & w93 & ~w132. It enters both w185 and w74, each of which is ORed
        // with w187, and their XOR is folded into w23.
        cipher.w94 = cipher.w93 & ~cipher.w132;
        cipher.w94 = cipher.w108 & cipher.w94;
        cipher.w185 = cipher.w94 ^ cipher.w185;
        cipher.w185 = cipher.w187 | cipher.w185;
        cipher.w185 = cipher.w99 ^ cipher.w185;
        cipher.w185 = cipher.w185 & ~cipher.w140;
        cipher.w74 = cipher.w94 ^ cipher.w74;
        cipher.w74 = cipher.w187 | cipher.w74;
        cipher.w74 = cipher.w85 ^ cipher.w74;
        cipher.w185 = cipher.w74 ^ cipher.w185;
        cipher.w23 = cipher.w185 ^ cipher.w23;
        // Last write of the call: w91 still holds w154 ^ w5 from the first w5 fold, and is
        // replaced by w33 & ~w91.
        cipher.w91 = cipher.w33 & ~cipher.w91;
    }
}
