/*
 * Runs one fixed, branch-free network of bitwise XOR, AND, AND-NOT and OR steps over the words of
 * a shared CipherState, so every bit position is evaluated independently of its neighbours.
 * BitslicePermutation keeps only the CipherState reference handed to its constructor, and
 * transform reads and overwrites that object's fields in a single long sequence. Many fields serve
 * first as inputs, then as scratch, and some are folded into with XOR, so the statement order
 * fixes which value each read sees and cannot be rearranged. Any other code holding the same
 * CipherState sees the changes once transform returns.
 */
package unnamed;

/**
 * Holds nothing of its own beyond the CipherState reference, so two instances built on the same
 * CipherState act on the same words, and a call on either one advances both.
 */
final class BitslicePermutation implements BlockTransform {

    /**
     * The constructor stores the reference as given and the field is final, so each instance works
     * on exactly one CipherState for its lifetime.
     */
    final CipherState state;

    /**
     * Does not check its argument; a null state only fails when transform first reads a field,
     * with a NullPointerException.
     */
    BitslicePermutation(CipherState state) {
        this.state = state;
    }

    /**
     * Each call XOR-accumulates into persistent words such as A, k, i, E, O, m, L, q, w, D, H, Z,
     * ad, ak, F, e, J, c, I, V, N, R, U, g and T. So it is not idempotent: a second call starts
     * from the changed words and produces a different result.
     */
    @Override
    public void transform(byte[] in, byte[] out) {
        // Bitsliced boolean network: updates the shared state words in place; the byte arrays are not touched here.
        state.ce = state.bq ^ state.ce;
        state.ce = state.ce ^ state.z;
        state.bS = state.ce ^ state.bS;
        // br = bU ^ (z & br) must read bU before bU is reassigned to b ^ ad just below; swapping
        // these steps would feed the new bU into br.
        state.br = state.z & state.br;
        state.br = state.bU ^ state.br;
        state.bU = state.b ^ state.ad;
        state.ce = state.bU ^ state.N;
        // (N | bU) ^ bU works out to N & ~bU per bit: where bU is 1 the result is 1 ^ 1 = 0, and
        // where bU is 0 it is N. That masked value is folded into av.
        state.bq = state.N | state.bU;
        state.bq = state.bU ^ state.bq;
        state.av = state.bq ^ state.av;
        state.bq = state.N | state.bU;
        state.bq = state.bq & ~state.al;
        state.bq = state.bZ ^ state.bq;
        state.bP = state.bq ^ state.bP;
        // Builds bq = av ^ (V | (bI ^ (al | (ad ^ (b & ~N))))), where av is the word updated just
        // above; the old bq is discarded.
        state.bq = state.b & ~state.N;
        state.bq = state.ad ^ state.bq;
        state.bq = state.al | state.bq;
        state.bq = state.bI ^ state.bq;
        state.bq = state.V | state.bq;
        state.bq = state.av ^ state.bq;
        // av becomes br ^ (al & ~(bR ^ ((b ^ r) & z))), is folded into aV, and aV is folded into
        // A, so a change in any of b, r, z, bR, al or br reaches A within a few steps.
        state.av = state.b ^ state.r;
        state.av = state.av & state.z;
        state.av = state.bR ^ state.av;
        state.av = state.al & ~state.av;
        state.av = state.br ^ state.av;
        state.aV = state.av ^ state.aV;
        state.A = state.aV ^ state.A;
        // With A refreshed, aV and av are reused as scratch for A & ~Q and Q | A; the values they
        // carried in the previous lines are gone after this point.
        state.aV = state.A & ~state.Q;
        state.av = state.Q | state.A;
        // bR = ad & b is reused several times below (masked by al, folded into bF, combined with
        // N) before bR itself is rebuilt from ad and N further down.
        state.bR = state.ad & state.b;
        state.bI = state.bR & state.al;
        state.bI = state.bL ^ state.bI;
        state.bI = state.bI & ~state.V;
        state.bF = state.bR ^ state.bF;
        state.as = state.bF ^ state.as;
        state.as = state.V | state.as;
        state.bF = state.bR & ~state.N;
        state.bF = state.bU ^ state.bF;
        state.bF = state.al | state.bF;
        state.bF = state.ce ^ state.bF;
        // aH is built as au ^ (F | (bF ^ aH)) and folded into ag; the au read here is the incoming
        // word, since au is overwritten with A & ~ag two statements later.
        state.aH = state.bF ^ state.aH;
        state.aH = state.aH | state.F;
        state.aH = state.au ^ state.aH;
        state.ag = state.aH ^ state.ag;
        state.aH = state.Q & ~state.ag;
        state.au = state.A & ~state.ag;
        state.bF = state.N | state.bR;
        state.bF = state.aN ^ state.bF;
        // (bR & ~N) ^ bR reduces to bR & N: with N = 1 it is 0 ^ bR = bR, with N = 0 it is bR ^ bR
        // = 0. aN keeps this for the al-masked term here and for the V-gated term that later feeds
        // cb and k.
        state.aN = state.bR & ~state.N;
        state.aN = state.bR ^ state.aN;
        state.bU = state.aN & ~state.al;
        state.bU = state.aL ^ state.bU;
        state.bI = state.bU ^ state.bI;
        state.bI = state.bI | state.F;
        state.bI = state.bq ^ state.bI;
        // ai is updated from bI, which combines bq with the aL/bU chain gated by F. A long run of
        // masks over g, ai, M and o follows, and most of them are combined with E further on.
        state.ai = state.bI ^ state.ai;
        state.bI = state.g & state.ai;
        state.bq = state.g & ~state.ai;
        state.bq = state.bq & state.o;
        state.bq = state.ai ^ state.bq;
        state.bh = state.ai ^ state.bh;
        // aL and the first step of bU both compute g & (ai & ~M); aL keeps that copy for its
        // E-gated term, while bU goes on to ai ^ that value, which is folded into cf and then
        // masked by ~o.
        state.bU = state.ai & ~state.M;
        state.aL = state.g & state.bU;
        state.bU = state.g & state.bU;
        state.bU = state.ai ^ state.bU;
        state.cf = state.bU ^ state.cf;
        state.bU = state.bU & ~state.o;
        state.bU = state.ai ^ state.bU;
        state.bL = state.M & ~state.ai;
        state.bZ = state.g & state.bL;
        state.bZ = state.bL ^ state.bZ;
        state.bZ = state.bZ & ~state.o;
        state.bL = state.g & state.bL;
        state.bL = state.o & ~state.bL;
        state.bL = state.bh ^ state.bL;
        // bh holds M | ai only long enough to derive bc, bI and bC; bC's first value, (M | ai) &
        // ~ai, equals M & ~ai. bh is then reset to M & ai, the value later masked by ~E and by w.
        state.bh = state.M | state.ai;
        state.bc = state.g & ~state.bh;
        state.bI = state.bh ^ state.bI;
        state.bI = state.o & ~state.bI;
        state.bC = state.bh & ~state.ai;
        state.bC = state.g & ~state.bC;
        state.bC = state.bh ^ state.bC;
        state.bh = state.M & state.ai;
        state.aT = state.bh ^ state.g;
        state.aT = state.o | state.aT;
        // Since bh is M & ai here, ai & ~bh equals ai & ~M; be and bg are built from that mask,
        // and bg also absorbs cd before cd is reset to M ^ ai.
        state.be = state.ai & ~state.bh;
        state.bg = state.g & ~state.be;
        state.ao = state.bg & state.o;
        state.bg = state.o | state.bg;
        state.bg = state.cd ^ state.bg;
        state.be = state.g & ~state.be;
        state.be = state.bh ^ state.be;
        state.aT = state.be ^ state.aT;
        state.aO = state.bh ^ state.aO;
        state.aO = state.o & state.aO;
        state.aO = state.cd ^ state.aO;
        // cd = M ^ ai is first masked into bG, then XORed with g to finish ao; the earlier cd was
        // consumed by bg and aO above, so this reset has to follow those reads.
        state.cd = state.M ^ state.ai;
        state.bG = state.g & ~state.cd;
        state.bG = state.bh ^ state.bG;
        state.bI = state.bG ^ state.bI;
        state.cd = state.cd ^ state.g;
        state.ao = state.cd ^ state.ao;
        // aN still holds bR & N here; OR with V, XOR with bf and masking by ~F produce the term
        // XORed with bP, and that result becomes the update to k.
        state.cb = state.aN ^ state.cb;
        state.cb = state.V | state.cb;
        state.cb = state.bf ^ state.cb;
        state.cb = state.cb & ~state.F;
        state.cb = state.bP ^ state.cb;
        state.k = state.cb ^ state.k;
        // bR is rebuilt as bY ^ (N | (ad & ~bR)) from its old ad & b value; bY is read by that
        // step before bY is itself replaced from the new bR.
        state.bR = state.ad & ~state.bR;
        state.bR = state.N | state.bR;
        state.bR = state.bY ^ state.bR;
        state.bY = state.al & ~state.bR;
        state.bY = state.ce ^ state.bY;
        state.am = state.bY ^ state.am;
        state.bR = state.bR & ~state.al;
        state.bR = state.bF ^ state.bR;
        state.as = state.bR ^ state.as;
        state.as = state.as & ~state.F;
        state.as = state.am ^ state.as;
        // After i is updated, masks over i and G are taken at once: i & G lands in am, bY and cb,
        // i & ~G in as and bP, and am & ~y in both bR and bF. Each copy is later changed in its
        // own way, so they cannot share one word.
        state.i = state.as ^ state.i;
        state.as = state.i & ~state.G;
        state.am = state.i & state.G;
        state.bR = state.am & ~state.y;
        state.bF = state.am & ~state.y;
        state.bY = state.i & state.G;
        // (i & ~G) ^ G reduces to i | G: where G is 1 it gives 0 ^ 1 = 1, where G is 0 it gives i.
        state.ce = state.i & ~state.G;
        state.ce = state.G ^ state.ce;
        state.cb = state.i & state.G;
        state.bP = state.i & ~state.G;
        state.bf = state.j & ~state.b;
        state.bw = state.bf ^ state.bw;
        state.bw = state.bw & ~state.al;
        state.bw = state.br ^ state.bw;
        state.bV = state.bw ^ state.bV;
        // E is updated from bw, which depends on j & ~b held in bf; bf keeps that value because it
        // is folded into ap afterwards. The statements that follow derive masks of a, E and ac.
        state.E = state.bV ^ state.E;
        state.aL = state.E | state.aL;
        state.aL = state.bq ^ state.aL;
        state.bC = state.E | state.bC;
        state.bC = state.be ^ state.bC;
        state.bZ = state.E | state.bZ;
        state.bZ = state.aT ^ state.bZ;
        state.bN = state.E ^ state.bN;
        // aT = a | E, so be = aT & ~E is a & ~E. Then (ac & ~aT) ^ aT gives aT | ac per bit, so bV
        // becomes a | E | ac.
        state.aT = state.a | state.E;
        state.be = state.aT & ~state.E;
        state.bq = state.ac & ~state.be;
        state.bq = state.a ^ state.bq;
        state.bV = state.ac & ~state.aT;
        state.bV = state.aT ^ state.bV;
        state.bw = state.ac & ~state.aT;
        // br = a & E, and ac & br is stored three times (aN, cd, bG) because each copy is later
        // transformed differently; in the same way ac & aD, with aD = a & ~E, is stored five
        // times.
        state.br = state.a & state.E;
        state.aN = state.ac & state.br;
        state.aN = state.a ^ state.aN;
        state.cd = state.ac & state.br;
        state.bG = state.ac & state.br;
        state.bG = state.E ^ state.bG;
        state.aD = state.a & ~state.E;
        state.bw = state.aD ^ state.bw;
        state.bp = state.ac & state.aD;
        state.az = state.aD ^ state.ac;
        state.aJ = state.ac & state.aD;
        state.aJ = state.E ^ state.aJ;
        state.aS = state.ac & state.aD;
        state.ch = state.ac & state.aD;
        state.ch = state.br ^ state.ch;
        state.aD = state.ac & state.aD;
        // bh here is still M & ai from the g/ai block; masking it with ~E and XORing bc completes
        // the term that w later selects into D.
        state.bh = state.bh & ~state.E;
        state.bh = state.bc ^ state.bh;
        state.bc = state.ac & state.E;
        state.bc = state.br ^ state.bc;
        state.ci = state.E & ~state.a;
        state.bp = state.ci ^ state.bp;
        state.ci = state.ac & state.ci;
        state.bI = state.E | state.bI;
        state.bI = state.bL ^ state.bI;
        state.bL = state.ac & state.E;
        state.bL = state.a ^ state.bL;
        state.cf = state.cf & ~state.E;
        state.cf = state.aO ^ state.cf;
        state.bg = state.bg & ~state.E;
        state.bg = state.ao ^ state.bg;
        // ao = a ^ E is masked into aO and XORed into ci and aS before ao itself is replaced by a
        // ^ (ac & ~(a ^ E)).
        state.ao = state.a ^ state.E;
        state.aO = state.ac & ~state.ao;
        state.ci = state.ao ^ state.ci;
        state.aS = state.ao ^ state.aS;
        state.ao = state.ac & ~state.ao;
        state.ao = state.a ^ state.ao;
        state.bU = state.bU & ~state.E;
        state.bU = state.aF ^ state.bU;
        // bf still holds j & ~b; it is chained into ap, bs and aR, and n ^ (H & ~aR) becomes the
        // update to O.
        state.ap = state.bf ^ state.ap;
        state.bs = state.ap ^ state.bs;
        state.aR = state.bs ^ state.aR;
        state.aR = state.H & ~state.aR;
        state.aR = state.n ^ state.aR;
        state.O = state.aR ^ state.O;
        // Four masks are taken right after O changes: aR and n both hold y & ~O, and bs and ap
        // both hold O | y; each copy is altered separately once c is known.
        state.aR = state.y & ~state.O;
        state.n = state.y & ~state.O;
        state.bs = state.O | state.y;
        state.ap = state.O | state.y;
        // (r | b) ^ b equals r & ~b: where b is 1 it is 1 ^ 1 = 0, otherwise r. The z-masked
        // result, through ca and aM, updates m.
        state.bf = state.r | state.b;
        state.bf = state.b ^ state.bf;
        state.bf = state.bf & state.z;
        state.bf = state.ca ^ state.bf;
        state.aM = state.bf ^ state.aM;
        state.aM = state.H & ~state.aM;
        state.aM = state.bS ^ state.aM;
        state.m = state.aM ^ state.m;
        // L is updated from ba, aC, ae and bu. A recurring pattern then rewrites words as X =
        // other ^ (L & X) or other ^ (L & ~X): where L is 0 the result is just other, where L is 1
        // the old X (or its complement) is XORed in.
        state.ba = state.ba & ~state.c;
        state.ba = state.bJ ^ state.ba;
        state.aC = state.ba ^ state.aC;
        state.aC = state.ae | state.aC;
        state.aC = state.bu ^ state.aC;
        state.L = state.aC ^ state.L;
        // These L-based rewrites must come after L's update; aq, s, bK, aA, aw, ay, ax and bv are
        // each rebuilt from their own earlier value this way, and several are then masked by aj or
        // bA.
        state.aq = state.L & state.aq;
        state.aq = state.s ^ state.aq;
        state.aq = state.aq | state.aj;
        state.s = state.L & state.ax;
        state.s = state.an ^ state.s;
        state.s = state.bA | state.s;
        state.bK = state.L & state.bK;
        state.bK = state.aQ ^ state.bK;
        state.aA = state.L & ~state.aA;
        state.aA = state.by ^ state.aA;
        state.aw = state.L & state.aw;
        state.aw = state.ay ^ state.aw;
        state.aw = state.aw | state.aj;
        state.ay = state.L & ~state.bo;
        state.ay = state.aB ^ state.ay;
        state.s = state.ay ^ state.s;
        state.ax = state.L & state.ax;
        state.ax = state.bO ^ state.ax;
        state.ax = state.bA | state.ax;
        state.bv = state.L & state.bv;
        state.bv = state.at ^ state.bv;
        state.bv = state.bv & ~state.aj;
        state.aG = state.L & ~state.aG;
        state.aG = state.ar ^ state.aG;
        state.aq = state.aG ^ state.aq;
        // q is updated from aG and aq, then q, G, i and y drive masks; G & q is kept in aq and
        // also folded into cb, which still holds i & G from the block above.
        state.q = state.aq ^ state.q;
        state.aq = state.G & state.q;
        state.cb = state.aq ^ state.cb;
        state.cb = state.y | state.cb;
        state.aG = state.G & ~state.aq;
        state.aG = state.i & ~state.aG;
        state.aG = state.aq ^ state.aG;
        state.ar = state.i & state.aq;
        state.at = state.i & state.q;
        state.bO = state.at & ~state.y;
        state.bO = state.ce ^ state.bO;
        state.at = state.y | state.at;
        // ay = (G & ~q) ^ i; bF combines it with the am & ~y copy it still holds and is then
        // masked by ~a.
        state.ay = state.G & ~state.q;
        state.ay = state.ay ^ state.i;
        state.bF = state.ay ^ state.bF;
        state.bF = state.bF & ~state.a;
        state.aB = state.q & ~state.G;
        state.by = state.i & state.aB;
        state.by = state.aq ^ state.by;
        state.by = state.y | state.by;
        state.by = state.aG ^ state.by;
        state.bY = state.aB ^ state.bY;
        state.aG = state.bY & ~state.y;
        state.aG = state.as ^ state.aG;
        state.aG = state.aG & ~state.a;
        state.aG = state.bO ^ state.aG;
        state.bY = state.y & ~state.bY;
        state.bY = state.as ^ state.bY;
        state.bY = state.a | state.bY;
        state.bO = state.aB & ~state.a;
        state.aB = state.aB | state.y;
        // aq is reset to q | G, so aq & ~G equals q & ~G, the value used to adjust bP.
        state.aq = state.q | state.G;
        state.aQ = state.aq ^ state.i;
        state.cb = state.aQ ^ state.cb;
        state.aQ = state.aq & ~state.G;
        state.bP = state.aQ ^ state.bP;
        state.an = state.bP | state.y;
        state.an = state.am ^ state.an;
        state.an = state.an & ~state.a;
        state.bP = state.bP | state.y;
        state.bP = state.ay ^ state.bP;
        state.bY = state.bP ^ state.bY;
        state.bP = state.i & ~state.aq;
        state.bP = state.aq ^ state.bP;
        state.bP = state.y & ~state.bP;
        state.bP = state.ce ^ state.bP;
        state.bO = state.bP ^ state.bO;
        // bP = q ^ G feeds four accumulations (ce, at, bR, ar) before the block closes with an; an
        // is later masked by ~ak and becomes the update to F.
        state.bP = state.q ^ state.G;
        state.ce = state.i & state.bP;
        state.ce = state.aQ ^ state.ce;
        state.aB = state.ce ^ state.aB;
        state.aB = state.aB & ~state.a;
        state.aB = state.by ^ state.aB;
        state.at = state.bP ^ state.at;
        state.bF = state.at ^ state.bF;
        state.bR = state.bP ^ state.bR;
        state.bR = state.a | state.bR;
        state.bR = state.cb ^ state.bR;
        state.ar = state.bP ^ state.ar;
        state.ar = state.y & state.ar;
        state.ar = state.as ^ state.ar;
        state.an = state.ar ^ state.an;
        // More L-based rewrites: bl joins ax, bo is gated by bA, and bd, masked by ~aj and mixed
        // with aA, becomes the update to w.
        state.bl = state.L & state.bl;
        state.bl = state.bB ^ state.bl;
        state.ax = state.bl ^ state.ax;
        state.bo = state.L & ~state.bo;
        state.bo = state.bD ^ state.bo;
        state.bo = state.bA | state.bo;
        state.bd = state.L & ~state.bd;
        state.bd = state.bk ^ state.bd;
        state.bd = state.bd & ~state.aj;
        state.bd = state.aA ^ state.bd;
        state.w = state.bd ^ state.w;
        // w is applied to four terms prepared earlier: w & ~bh with bg updates D, aL & w with bU
        // updates H, w & ~bC with bI updates Z, and w & ~cf with bZ updates ad.
        state.bh = state.w & ~state.bh;
        state.bh = state.bg ^ state.bh;
        state.D = state.bh ^ state.D;
        state.aL = state.aL & state.w;
        state.aL = state.bU ^ state.aL;
        state.H = state.aL ^ state.H;
        state.bC = state.w & ~state.bC;
        state.bC = state.bI ^ state.bC;
        state.Z = state.bC ^ state.Z;
        state.cf = state.w & ~state.cf;
        state.cf = state.bZ ^ state.cf;
        // ad was read near the top of this method; those reads saw its incoming value, and
        // everything from here on sees the updated one, so moving this statement changes the
        // result.
        state.ad = state.cf ^ state.ad;
        // bn, rewritten by L and mixed with bM, completes bo; ah & bo with ax becomes the update
        // to ak, and ak then gates the series of a/E/ac masks built earlier.
        state.bn = state.L & ~state.bn;
        state.bn = state.bM ^ state.bn;
        state.bo = state.bn ^ state.bo;
        state.bn = state.ah & state.bo;
        state.bn = state.ax ^ state.bn;
        state.ak = state.bn ^ state.ak;
        // Each mask from the a/E/ac block is now masked by ak or ~ak, often then by M or ~M, and
        // some are gated by U; these combine into the updates to l, j, B, P and aj.
        state.bn = state.ch & ~state.ak;
        state.bn = state.ao ^ state.bn;
        state.bn = state.M & ~state.bn;
        state.ao = state.bq & ~state.ak;
        state.ao = state.bG ^ state.ao;
        state.aT = state.aT & ~state.ak;
        state.aT = state.aN ^ state.aT;
        state.aT = state.M & ~state.aT;
        state.aJ = state.aJ & ~state.ak;
        state.aJ = state.bq ^ state.aJ;
        state.aN = state.ak & ~state.bp;
        state.aN = state.br ^ state.aN;
        state.bV = state.bV & ~state.ak;
        state.bV = state.E ^ state.bV;
        state.aT = state.bV ^ state.aT;
        state.aT = state.U | state.aT;
        state.bV = state.bq & ~state.ak;
        state.bV = state.ch ^ state.bV;
        state.bV = state.M & state.bV;
        state.bL = state.ak | state.bL;
        state.bL = state.az ^ state.bL;
        state.bV = state.bL ^ state.bV;
        state.aT = state.bV ^ state.aT;
        state.l = state.aT ^ state.l;
        state.an = state.an & ~state.ak;
        state.an = state.bY ^ state.an;
        // F is read in earlier steps (as a gate on aH, bI, cb and as), which used its incoming
        // value; only the masks built from here on use the updated F.
        state.F = state.an ^ state.F;
        // Masks of F and ad: with an = F | ad and bV = ad & F, both aT and az come to F & ~ad, and
        // both bL and bM to ad & ~F. Each copy is reworked separately with N and V later.
        state.an = state.F | state.ad;
        state.aT = state.an & ~state.ad;
        state.bV = state.ad & state.F;
        state.bL = state.ad & ~state.bV;
        state.az = state.F & ~state.ad;
        state.bG = state.F ^ state.ad;
        state.bM = state.ad & ~state.F;
        state.aS = state.aS & ~state.ak;
        state.aS = state.be ^ state.aS;
        state.be = state.ak | state.ci;
        state.be = state.bw ^ state.be;
        state.be = state.M & ~state.be;
        state.be = state.aJ ^ state.be;
        state.aG = state.ak | state.aG;
        state.aG = state.bF ^ state.aG;
        // aG ^ bA is left in aG; no later statement in this method reads aG, and the next call
        // starts its L-based rewrite of aG from this value.
        state.aG = state.aG ^ state.bA;
        state.bF = state.ak & ~state.a;
        state.bF = state.ch ^ state.bF;
        state.bF = state.M & state.bF;
        state.bF = state.aN ^ state.bF;
        state.bF = state.U | state.bF;
        state.bF = state.be ^ state.bF;
        state.j = state.bF ^ state.j;
        state.cd = state.cd & ~state.ak;
        state.cd = state.aD ^ state.cd;
        state.cd = state.M & ~state.cd;
        state.cd = state.ao ^ state.cd;
        state.bc = state.ak | state.bc;
        state.bc = state.bp ^ state.bc;
        state.bn = state.bc ^ state.bn;
        state.aB = state.ak & ~state.aB;
        state.aB = state.bY ^ state.aB;
        state.B = state.aB ^ state.B;
        state.aB = state.a & ~state.ak;
        state.aB = state.bN ^ state.aB;
        state.aB = state.M & ~state.aB;
        state.bO = state.bO & ~state.ak;
        state.bO = state.bR ^ state.bO;
        state.P = state.bO ^ state.P;
        // H & P is stored in five words (bO, bR, bY, bp, ao) and H & ~P in two; bc becomes (H &
        // ~P) ^ P, which is H | P, and is later masked by ~d.
        state.bO = state.H & state.P;
        state.bR = state.H & state.P;
        state.bN = state.H & ~state.P;
        state.bY = state.H & state.P;
        state.bc = state.H & ~state.P;
        state.bc = state.P ^ state.bc;
        state.bp = state.H & state.P;
        state.ao = state.H & state.P;
        state.bq = state.ak | state.bq;
        state.bq = state.aO ^ state.bq;
        state.aB = state.bq ^ state.aB;
        state.aB = state.aB & ~state.U;
        state.aB = state.cd ^ state.aB;
        // aj is updated, and aB = aj ^ F captures it at once; aB is masked by ~x once x is updated
        // further down.
        state.aj = state.aB ^ state.aj;
        state.aB = state.aj ^ state.F;
        state.br = state.ak | state.br;
        state.br = state.ci ^ state.br;
        state.br = state.M & ~state.br;
        state.br = state.aS ^ state.br;
        state.br = state.U | state.br;
        state.br = state.bn ^ state.br;
        state.br = state.br ^ state.ah;
        state.bo = state.bo | state.ah;
        state.bo = state.ax ^ state.bo;
        // aa is updated, and bo = aa ^ (K & ~(C | aa)). The masks of aa, C, K, S, g and ai that
        // follow build the updates to d, f, x and r.
        state.aa = state.bo ^ state.aa;
        state.bo = state.C | state.aa;
        state.bo = state.K & ~state.bo;
        state.bo = state.aa ^ state.bo;
        state.ax = state.aa & ~state.C;
        state.bn = state.aa & ~state.ax;
        state.aS = state.S | state.bn;
        state.ci = state.K & state.ax;
        state.ci = state.ax ^ state.ci;
        state.bW = state.ax ^ state.bW;
        state.bW = state.bW & ~state.S;
        state.bW = state.bt ^ state.bW;
        state.bW = state.g & state.bW;
        state.cd = state.K & state.ax;
        state.bz = state.ax ^ state.bz;
        state.bW = state.bz ^ state.bW;
        state.bW = state.bW & ~state.ai;
        // bz = K & ~aa is read only by the later bz ^ bt step; until then it simply sits in bz.
        state.bz = state.K & ~state.aa;
        state.aY = state.aa ^ state.aY;
        state.aY = state.aY & ~state.S;
        state.aY = state.aa ^ state.aY;
        state.aY = state.g & state.aY;
        state.aY = state.bo ^ state.aY;
        state.aY = state.ai | state.aY;
        state.bo = state.aa & ~state.S;
        state.bo = state.ci ^ state.bo;
        state.bo = state.g & state.bo;
        state.bo = state.bi ^ state.bo;
        state.bo = state.ai | state.bo;
        state.bi = state.C & ~state.aa;
        state.bq = state.K & ~state.bi;
        state.bq = state.aa ^ state.bq;
        state.bq = state.S | state.bq;
        state.bq = state.cd ^ state.bq;
        state.bq = state.g & state.bq;
        state.cd = state.K & ~state.bi;
        state.cd = state.cd & ~state.S;
        state.aO = state.bi & ~state.S;
        state.bi = state.K & state.bi;
        state.bi = state.C ^ state.bi;
        state.bi = state.bi & state.S;
        state.bi = state.g & ~state.bi;
        state.aD = state.C & state.aa;
        state.bF = state.K & state.aD;
        state.bF = state.aa ^ state.bF;
        state.bF = state.bF & ~state.S;
        state.bF = state.ci ^ state.bF;
        state.bF = state.g & ~state.bF;
        state.aD = state.aD ^ state.K;
        state.aD = state.aD & state.S;
        state.aD = state.bt ^ state.aD;
        state.aD = state.g & state.aD;
        // bt is reset to C ^ aa only after its earlier value was used for bW and aD; aS = bt ^ K
        // and ci = aS ^ S then feed bi, aY and the update to d.
        state.bt = state.C ^ state.aa;
        state.ci = state.K & ~state.bt;
        state.ci = state.bn ^ state.ci;
        state.aS = state.ci ^ state.aS;
        state.aD = state.aS ^ state.aD;
        state.aS = state.bt ^ state.K;
        state.ci = state.aS ^ state.S;
        state.bi = state.ci ^ state.bi;
        state.aY = state.bi ^ state.aY;
        state.d = state.aY ^ state.d;
        state.bc = state.bc & ~state.d;
        state.aY = state.d & state.H;
        state.bz = state.bt ^ state.bz;
        state.cd = state.bz ^ state.cd;
        state.bF = state.cd ^ state.bF;
        state.bo = state.bF ^ state.bo;
        state.f = state.bo ^ state.f;
        // Masks of f and Z: (f | Z) & ~Z equals f & ~Z, the same value as bz, and Z & ~(Z & f)
        // equals Z & ~f. cd, bz and ci are each later combined with R.
        state.bo = state.f ^ state.Z;
        state.bF = state.f | state.Z;
        state.cd = state.bF & ~state.Z;
        state.bz = state.f & ~state.Z;
        state.bi = state.Z & state.f;
        state.ci = state.Z & ~state.bi;
        state.bn = state.K & state.bt;
        state.bn = state.ax ^ state.bn;
        state.aO = state.bn ^ state.aO;
        state.bn = state.g & state.aO;
        state.bn = state.aO ^ state.bn;
        state.bn = state.ai | state.bn;
        state.bn = state.aD ^ state.bn;
        state.x = state.bn ^ state.x;
        // aB holds aj ^ F; clearing it where x is 1 has to happen here, after x has just been
        // updated.
        state.aB = state.aB & ~state.x;
        state.bn = state.K & ~state.bt;
        state.bn = state.bt ^ state.bn;
        state.bn = state.S | state.bn;
        state.bn = state.aS ^ state.bn;
        state.bq = state.bn ^ state.bq;
        state.bW = state.bq ^ state.bW;
        state.r = state.bW ^ state.r;
        // The last L-based rewrite before e is updated; e then gates masks of A, Q, ag and m that
        // lead to the updates to al, ab, J and X.
        state.bx = state.L & ~state.bx;
        state.bx = state.aE ^ state.bx;
        state.bv = state.bx ^ state.bv;
        state.e = state.bv ^ state.e;
        // bT = m & ~(bX ^ (e | bT)) reads bX before bX is reset to A & e on the next line.
        state.bT = state.e | state.bT;
        state.bT = state.bX ^ state.bT;
        state.bT = state.m & ~state.bT;
        // bX = A & e and bv = e & ~bX, which is e & ~A; the Q- and ag-based variants below are
        // built from these, and identical expressions such as Q | bX are stored in separate words
        // so each can be changed on its own.
        state.bX = state.A & state.e;
        state.bv = state.e & ~state.bX;
        state.bx = state.Q | state.bv;
        state.bx = state.bX ^ state.bx;
        state.aE = state.ag | state.bx;
        state.bW = state.ag | state.bv;
        state.av = state.bv ^ state.av;
        state.bv = state.bv ^ state.Q;
        state.bq = state.Q | state.bX;
        state.bq = state.e ^ state.bq;
        state.aV = state.bX ^ state.aV;
        state.aV = state.ag | state.aV;
        state.aV = state.bq ^ state.aV;
        state.bq = state.Q | state.bX;
        state.bq = state.bX ^ state.bq;
        state.bq = state.ag | state.bq;
        state.bn = state.Q | state.bX;
        state.aS = state.aX & state.e;
        state.aS = state.cc ^ state.aS;
        state.aS = state.m & ~state.aS;
        state.bt = state.e & ~state.Q;
        state.aD = state.ag | state.bt;
        state.aD = state.bv ^ state.aD;
        state.aX = state.aX & ~state.e;
        state.aX = state.bH ^ state.aX;
        state.bT = state.aX ^ state.bT;
        state.cc = state.e | state.cc;
        state.cc = state.bm ^ state.cc;
        state.bm = state.A & ~state.e;
        state.aZ = state.e | state.aZ;
        state.aZ = state.bQ ^ state.aZ;
        state.aS = state.aZ ^ state.aS;
        state.bE = state.bE & state.e;
        state.bE = state.bH ^ state.bE;
        // bH = A ^ e replaces the bH that was just XORed into bE, so the old bH had to be read
        // first.
        state.bH = state.A ^ state.e;
        state.bn = state.bH ^ state.bn;
        state.bn = state.bn & ~state.ag;
        state.aZ = state.bH & ~state.Q;
        state.aX = state.Q | state.bH;
        state.aX = state.bm ^ state.aX;
        state.au = state.aX ^ state.au;
        state.aX = state.bH & ~state.Q;
        state.aX = state.A ^ state.aX;
        state.aU = state.aU & ~state.e;
        state.aU = state.bQ ^ state.aU;
        state.aU = state.m & state.aU;
        state.aU = state.cc ^ state.aU;
        // aU and ag combine in two ways: ag & ~aU with bT updates al, and aU & ~ag with bT updates
        // ab.
        state.cc = state.ag & ~state.aU;
        state.cc = state.bT ^ state.cc;
        state.al = state.cc ^ state.al;
        state.aU = state.aU & ~state.ag;
        state.aU = state.bT ^ state.aU;
        state.ab = state.aU ^ state.ab;
        // aU, bT and cc all take ab | D; cc then becomes (ab | D) ^ D, which is ab & ~D, and bQ is
        // D ^ ab.
        state.aU = state.ab | state.D;
        state.bT = state.ab | state.D;
        state.cc = state.ab | state.D;
        state.cc = state.D ^ state.cc;
        state.bQ = state.D ^ state.ab;
        state.aW = state.aW & ~state.e;
        state.aW = state.cg ^ state.aW;
        state.aW = state.m & state.aW;
        state.aW = state.bE ^ state.aW;
        state.bE = state.ag | state.aW;
        state.bE = state.aS ^ state.bE;
        // J is updated; cg = d & ~(d & ~J) simplifies to d & J, the same value as bm. With ch = J
        // | d, l & ~ch goes to aJ and bw, and ch & l to cf.
        state.J = state.bE ^ state.J;
        state.bE = state.d & ~state.J;
        state.cg = state.d & ~state.bE;
        state.bm = state.J & state.d;
        state.bv = state.J & ~state.d;
        state.aO = state.d | state.bv;
        state.ax = state.bv & state.l;
        state.be = state.bv & state.l;
        state.aN = state.J ^ state.d;
        state.ch = state.J | state.d;
        state.aJ = state.l & ~state.ch;
        state.bw = state.l & ~state.ch;
        state.cf = state.ch & state.l;
        // aW & ag with aS finishes the update to X; aW is then rebuilt from e, Q and bH for bq, aE
        // and later steps.
        state.aW = state.aW & state.ag;
        state.aW = state.aS ^ state.aW;
        state.X = state.aW ^ state.X;
        state.aW = state.e & ~state.Q;
        state.aW = state.bH ^ state.aW;
        state.bq = state.aW ^ state.bq;
        state.aW = state.e & ~state.A;
        state.aS = state.aW & ~state.Q;
        state.aS = state.bX ^ state.aS;
        state.bZ = state.aW & ~state.Q;
        state.bZ = state.aW ^ state.bZ;
        state.bn = state.bZ ^ state.bn;
        state.aW = state.aW & ~state.Q;
        state.aW = state.bH ^ state.aW;
        state.aE = state.aW ^ state.aE;
        state.aW = state.e & ~state.Q;
        state.aW = state.bX ^ state.aW;
        state.aW = state.aW & ~state.ag;
        state.bX = state.e | state.A;
        state.aW = state.bX ^ state.aW;
        state.bH = state.bX & ~state.Q;
        state.bH = state.bX ^ state.bH;
        state.bH = state.ag & state.bH;
        state.bH = state.bt ^ state.bH;
        state.bt = state.Q | state.bX;
        state.bt = state.bX ^ state.bt;
        state.bZ = state.ag | state.bt;
        state.bZ = state.bx ^ state.bZ;
        state.bW = state.bt ^ state.bW;
        state.bx = state.bt & state.ag;
        state.bC = state.bX & ~state.e;
        state.aH = state.bC ^ state.aH;
        state.bx = state.bC ^ state.bx;
        state.bC = state.ag | state.bC;
        state.bC = state.bt ^ state.bC;
        state.aZ = state.bX ^ state.aZ;
        state.aZ = state.ag | state.aZ;
        state.aZ = state.av ^ state.aZ;
        // aP, rewritten by L and mixed with aK, joins aw to update c; aw = (A & ~c) ^ c then
        // equals A | c, since c = 1 gives 1 and c = 0 gives A.
        state.aP = state.L & ~state.aP;
        state.aP = state.aK ^ state.aP;
        state.aw = state.aP ^ state.aw;
        state.c = state.aw ^ state.c;
        state.aw = state.A & ~state.c;
        state.aw = state.c ^ state.aw;
        // Masks of c, O, y and G, mostly with ~O and ~G, collect in words such as bg, bh, bd, aA,
        // bl, bs, n, ap, aR and bX. aR and bs, finished here, are not read again in this call; the
        // next call's update to O starts from them.
        state.aP = state.c & ~state.O;
        state.aK = state.c ^ state.O;
        state.av = state.c & ~state.y;
        state.bX = state.av & ~state.O;
        state.bs = state.av ^ state.bs;
        state.bs = state.G & ~state.bs;
        state.av = state.c & ~state.k;
        state.bt = state.O | state.c;
        state.bI = state.y & state.c;
        state.aL = state.bI & ~state.O;
        state.bX = state.bI ^ state.bX;
        state.bX = state.G | state.bX;
        state.bt = state.bI ^ state.bt;
        state.bt = state.bt ^ state.G;
        state.bU = state.c & ~state.bI;
        state.bh = state.O | state.bU;
        state.bg = state.bh & ~state.G;
        state.bh = state.bh | state.G;
        state.aP = state.bU ^ state.aP;
        state.bd = state.bI & ~state.G;
        state.aA = state.c & ~state.G;
        state.bk = state.y & ~state.c;
        state.bl = state.bk & ~state.O;
        state.bB = state.bk & ~state.O;
        state.bB = state.c ^ state.bB;
        state.bB = state.G & state.bB;
        state.bB = state.bU ^ state.bB;
        state.aR = state.bk ^ state.aR;
        state.aR = state.aR & ~state.G;
        state.bk = state.y | state.c;
        state.bl = state.bk ^ state.bl;
        state.aA = state.bl ^ state.aA;
        state.bl = state.O | state.bk;
        state.bl = state.bI ^ state.bl;
        state.bl = state.bl | state.G;
        state.bl = state.bk ^ state.bl;
        state.bk = state.O | state.bk;
        state.bs = state.bk ^ state.bs;
        state.bd = state.bk ^ state.bd;
        state.bk = state.bk | state.G;
        state.bI = state.c & ~state.O;
        state.ar = state.bI & ~state.G;
        state.ar = state.aK ^ state.ar;
        state.aK = state.y ^ state.c;
        state.as = state.O | state.aK;
        state.as = state.as | state.G;
        state.bP = state.O | state.aK;
        state.bP = state.c ^ state.bP;
        state.as = state.bP ^ state.as;
        state.n = state.aK ^ state.n;
        state.bk = state.n ^ state.bk;
        state.n = state.aK & ~state.O;
        state.n = state.G & state.n;
        state.n = state.bI ^ state.n;
        state.ap = state.aK ^ state.ap;
        state.aR = state.ap ^ state.aR;
        state.aL = state.aK ^ state.aL;
        state.bX = state.aL ^ state.bX;
        state.aK = state.aK ^ state.O;
        state.bg = state.aK ^ state.bg;
        // bj = bD ^ (bj & ~L) is the one rewrite that keeps the old word where L is 0; bA, bK and
        // ah then lead to the update to I.
        state.bj = state.bj & ~state.L;
        state.bj = state.bD ^ state.bj;
        state.bA = state.bj & ~state.bA;
        state.bA = state.bK ^ state.bA;
        state.bK = state.ah & state.bA;
        state.bK = state.s ^ state.bK;
        state.I = state.bK ^ state.I;
        state.aZ = state.I | state.aZ;
        state.aZ = state.aH ^ state.aZ;
        state.bC = state.bC & ~state.I;
        state.bC = state.bx ^ state.bC;
        state.bC = state.Y & ~state.bC;
        state.bx = state.A & state.I;
        state.aH = state.bx & ~state.k;
        // I, c, A and k form the next group: bK = I | c, bD = bK & ~c is I & ~c, and A & ~bD is
        // stored three times (aK, aL, bD) before each copy is changed.
        state.bK = state.I | state.c;
        state.bj = state.bK | state.k;
        state.bD = state.bK & ~state.c;
        state.aK = state.A & ~state.bD;
        state.aL = state.A & ~state.bD;
        state.bD = state.A & ~state.bD;
        state.bD = state.c ^ state.bD;
        state.bD = state.bD & ~state.k;
        state.ap = state.A & ~state.bK;
        state.ap = state.k | state.ap;
        state.bI = state.c & state.I;
        state.aL = state.bI ^ state.aL;
        state.bP = state.aL & ~state.k;
        state.cb = state.c & ~state.bI;
        state.at = state.A & state.bI;
        state.at = state.bI ^ state.at;
        state.bj = state.at ^ state.bj;
        state.bW = state.bW & ~state.I;
        state.bW = state.aD ^ state.bW;
        state.bW = state.Y & ~state.bW;
        state.bW = state.aZ ^ state.bW;
        // V is updated from bW; the earlier reads of V, as gates on bq, bI, as and cb, used its
        // incoming value.
        state.V = state.bW ^ state.V;
        state.bW = state.V & state.an;
        state.aX = state.aX & ~state.I;
        state.aX = state.bH ^ state.aX;
        state.aX = state.Y & ~state.aX;
        state.bH = state.I & ~state.c;
        state.aZ = state.A & state.bH;
        state.aZ = state.bI ^ state.aZ;
        state.aH = state.aZ ^ state.aH;
        state.aH = state.aI & state.aH;
        state.aH = state.bj ^ state.aH;
        state.aH = state.aH & ~state.bb;
        state.aZ = state.aI & state.aZ;
        state.bj = state.A & state.bH;
        state.bj = state.bK ^ state.bj;
        state.bj = state.bj | state.k;
        state.bj = state.aw ^ state.bj;
        state.bj = state.aI & ~state.bj;
        state.aS = state.I | state.aS;
        state.aS = state.bq ^ state.aS;
        state.aX = state.aS ^ state.aX;
        // v is updated and D & ~(f ^ v) is stored twice, in aS and aX; bq = (v & ~f) ^ f equals v
        // | f.
        state.v = state.aX ^ state.v;
        state.aX = state.f ^ state.v;
        state.aS = state.D & ~state.aX;
        state.aX = state.D & ~state.aX;
        state.bq = state.v & ~state.f;
        state.bq = state.f ^ state.bq;
        state.aw = state.A & ~state.I;
        state.aw = state.bI ^ state.aw;
        state.bP = state.aw ^ state.bP;
        state.bP = state.aI & ~state.bP;
        state.aw = state.A & ~state.I;
        state.aw = state.c ^ state.aw;
        state.aw = state.aw & ~state.k;
        state.aw = state.aL ^ state.aw;
        state.aw = state.aI & state.aw;
        state.aL = state.c & ~state.I;
        state.bI = state.A & state.aL;
        state.bI = state.I ^ state.bI;
        state.bI = state.bI | state.k;
        state.bK = state.aL ^ state.A;
        state.aD = state.k & state.bK;
        state.aD = state.bx ^ state.aD;
        state.aD = state.aI & state.aD;
        state.bx = state.bK & ~state.k;
        state.av = state.bK ^ state.av;
        state.aw = state.av ^ state.aw;
        state.aw = state.aw & ~state.bb;
        state.aL = state.A & state.aL;
        state.bI = state.aL ^ state.bI;
        state.bI = state.aI & state.bI;
        state.aL = state.I ^ state.c;
        state.av = state.A & ~state.aL;
        state.av = state.bH ^ state.av;
        state.av = state.k & state.av;
        state.av = state.at ^ state.av;
        state.av = state.aI & ~state.av;
        state.bx = state.aL ^ state.bx;
        state.aD = state.bx ^ state.aD;
        state.aD = state.aD | state.bb;
        state.bx = state.aL ^ state.k;
        state.bP = state.bx ^ state.bP;
        state.aw = state.bP ^ state.aw;
        // N is updated; its many earlier reads saw the old value, and all the masks of N, F, aj,
        // V, al and x that follow use the new one.
        state.N = state.aw ^ state.N;
        // (N | F) & ~V, F & ~N and N | F are each taken in separate words and soon combined with
        // an, bV, bL or aT from the F/ad block.
        state.aw = state.N | state.F;
        state.aw = state.aw & ~state.V;
        state.bP = state.F & ~state.N;
        state.bW = state.bP ^ state.bW;
        state.bW = state.al & ~state.bW;
        state.bP = state.N | state.F;
        state.bP = state.an ^ state.bP;
        state.bx = state.bP & state.V;
        state.bP = state.bP & state.V;
        state.at = state.N | state.F;
        state.at = state.bV ^ state.at;
        state.bH = state.V & ~state.at;
        state.bG = state.N | state.bG;
        state.bG = state.F ^ state.bG;
        // (aj & ~N) ^ aj reduces to aj & N; ce and aQ keep it masked by ~F and ~x.
        state.by = state.aj & ~state.N;
        state.by = state.aj ^ state.by;
        state.ce = state.by & ~state.F;
        state.aQ = state.by & ~state.x;
        state.aq = state.an & ~state.N;
        state.aq = state.aT ^ state.aq;
        state.bP = state.aq ^ state.bP;
        state.bP = state.al & ~state.bP;
        // (N | aj) ^ aj equals N & ~aj: where aj is 1 it is 0, otherwise N. ay and aq both take it
        // masked by F.
        state.aq = state.N | state.aj;
        state.aq = state.aj ^ state.aq;
        state.ay = state.aq & state.F;
        state.aq = state.aq & state.F;
        state.am = state.N | state.bL;
        state.aC = state.V | state.am;
        state.aC = state.at ^ state.aC;
        state.bW = state.aC ^ state.bW;
        state.bx = state.am ^ state.bx;
        state.bx = state.al & ~state.bx;
        state.bL = state.N | state.bL;
        state.bL = state.an ^ state.bL;
        state.bH = state.bL ^ state.bH;
        state.am = state.F & ~state.N;
        state.am = state.bM ^ state.am;
        state.am = state.am & ~state.V;
        state.am = state.bL ^ state.am;
        state.am = state.al & state.am;
        state.aC = state.az & ~state.N;
        state.aC = state.ad ^ state.aC;
        state.aw = state.aC ^ state.aw;
        state.bP = state.aw ^ state.bP;
        state.aw = state.az & ~state.N;
        state.at = state.N | state.aj;
        state.at = state.F & ~state.at;
        state.at = state.x | state.at;
        state.bu = state.N | state.an;
        state.ae = state.N | state.aT;
        state.ae = state.bV ^ state.ae;
        state.ae = state.V & ~state.ae;
        state.ae = state.bu ^ state.ae;
        state.am = state.ae ^ state.am;
        // an ^ N, masked by V, is combined with ae = (N | aT) ^ aT, which is N & ~aT, and the sum
        // is then gated by al.
        state.an = state.an ^ state.N;
        state.an = state.an & state.V;
        state.ae = state.N | state.aT;
        state.ae = state.aT ^ state.ae;
        state.an = state.ae ^ state.an;
        state.an = state.al & state.an;
        state.bu = state.ae & ~state.V;
        state.bu = state.bL ^ state.bu;
        state.bx = state.bu ^ state.bx;
        state.az = state.az & ~state.N;
        state.az = state.bV ^ state.az;
        state.bV = state.V & ~state.az;
        state.bV = state.bG ^ state.bV;
        state.bG = state.N | state.ad;
        state.bG = state.V & ~state.bG;
        state.bG = state.aC ^ state.bG;
        state.an = state.bG ^ state.an;
        state.bG = state.N | state.aj;
        state.aC = state.V & ~state.N;
        state.aC = state.aw ^ state.aC;
        state.aC = state.al & ~state.aC;
        state.aC = state.bV ^ state.aC;
        state.bV = state.aj ^ state.N;
        state.ce = state.bV ^ state.ce;
        state.ce = state.x | state.ce;
        state.aT = state.aT ^ state.N;
        state.aT = state.aT & state.V;
        state.aT = state.ae ^ state.aT;
        state.aT = state.al & ~state.aT;
        state.aT = state.bH ^ state.aT;
        state.bH = state.bM ^ state.N;
        state.bH = state.V & ~state.bH;
        state.bH = state.az ^ state.bH;
        state.bH = state.al & state.bH;
        state.bM = state.bM & ~state.N;
        state.bM = state.F ^ state.bM;
        state.bM = state.V & ~state.bM;
        state.bH = state.bM ^ state.bH;
        state.bM = state.aj & ~state.N;
        state.bM = state.F | state.bM;
        state.bM = state.bV ^ state.bM;
        state.bM = state.x | state.bM;
        // The k/A/I/c masks from the earlier group resume here; ap and bI are combined into aD,
        // which becomes the update to R.
        state.aK = state.aL ^ state.aK;
        state.ap = state.aK ^ state.ap;
        state.bj = state.ap ^ state.bj;
        state.ap = state.k & state.aL;
        state.ap = state.bK ^ state.ap;
        state.bI = state.ap ^ state.bI;
        state.aD = state.bI ^ state.aD;
        state.R = state.aD ^ state.R;
        // R gates masks of f, Z, bF, bi, bz, bo and cd, which are then gated by br, J and B; these
        // lead to the updates to U, g and u.
        state.aD = state.bF & ~state.R;
        state.bI = state.bF & ~state.R;
        state.bI = state.cd ^ state.bI;
        state.ap = state.br & state.bI;
        state.bK = state.bi & ~state.R;
        state.bK = state.br & state.bK;
        state.aK = state.bz & ~state.R;
        state.aK = state.ci ^ state.aK;
        state.aK = state.J & ~state.aK;
        // R | f and f & ~R appear many times under different names, each combined with a different
        // partner, so they are recomputed rather than shared.
        state.az = state.R | state.f;
        state.az = state.Z ^ state.az;
        state.az = state.br & state.az;
        state.ae = state.f & ~state.R;
        state.ae = state.Z ^ state.ae;
        state.aw = state.f & ~state.R;
        state.aw = state.bF ^ state.aw;
        state.aw = state.br & state.aw;
        state.bu = state.f & ~state.R;
        state.bu = state.cd ^ state.bu;
        state.aw = state.bu ^ state.aw;
        state.aw = state.J & ~state.aw;
        state.bu = state.R | state.bi;
        state.bL = state.br & ~state.bu;
        state.ba = state.bz ^ state.R;
        state.bK = state.ba ^ state.bK;
        state.ba = state.bF & ~state.R;
        state.ba = state.f ^ state.ba;
        state.ba = state.ba | state.br;
        state.ba = state.ae ^ state.ba;
        state.bJ = state.bo ^ state.R;
        state.bJ = state.br & state.bJ;
        state.bJ = state.aD ^ state.bJ;
        state.bJ = state.J & ~state.bJ;
        state.bJ = state.ba ^ state.bJ;
        state.ba = state.R | state.bo;
        state.ba = state.br & state.ba;
        state.ba = state.bI ^ state.ba;
        state.aK = state.ba ^ state.aK;
        state.ba = state.f & ~state.R;
        state.ba = state.bo ^ state.ba;
        state.ba = state.br & ~state.ba;
        state.bz = state.bz & ~state.R;
        state.bz = state.bF ^ state.bz;
        state.bF = state.R | state.f;
        state.bF = state.bi ^ state.bF;
        state.bF = state.bF | state.br;
        state.bF = state.bu ^ state.bF;
        state.bF = state.J & state.bF;
        state.bF = state.bK ^ state.bF;
        state.bF = state.B & ~state.bF;
        state.cd = state.R | state.cd;
        state.cd = state.bi ^ state.cd;
        state.ap = state.cd ^ state.ap;
        state.cd = state.ci ^ state.R;
        state.bK = state.br & state.cd;
        state.bK = state.ae ^ state.bK;
        state.ae = state.cd ^ state.br;
        state.aw = state.ae ^ state.aw;
        state.bF = state.aw ^ state.bF;
        // bF ^ aI is left in bF; nothing later in this method reads it, and the next call's bR ^
        // bF step starts from it.
        state.bF = state.bF ^ state.aI;
        state.cd = state.br & ~state.cd;
        state.cd = state.bz ^ state.cd;
        state.cd = state.J & state.cd;
        state.cd = state.ci ^ state.cd;
        state.cd = state.B & ~state.cd;
        // (f & ~R) ^ f equals f & R; it is XORed into ba, which J and ap turn into the term joined
        // with cd to update U.
        state.ci = state.f & ~state.R;
        state.ci = state.f ^ state.ci;
        state.ba = state.ci ^ state.ba;
        state.ba = state.J & ~state.ba;
        state.ba = state.ap ^ state.ba;
        state.cd = state.ba ^ state.cd;
        state.U = state.cd ^ state.U;
        state.cd = state.R | state.Z;
        state.cd = state.bi ^ state.cd;
        state.az = state.cd ^ state.az;
        state.az = state.J & ~state.az;
        state.az = state.bK ^ state.az;
        state.az = state.az & state.B;
        state.az = state.bJ ^ state.az;
        // g is updated after every read of g in this method, so all the g-gated masks above used
        // its incoming value.
        state.g = state.az ^ state.g;
        state.az = state.R | state.f;
        state.bL = state.az ^ state.bL;
        state.bo = state.bo & ~state.R;
        state.bo = state.J & state.bo;
        state.bo = state.bL ^ state.bo;
        state.bo = state.B & state.bo;
        state.bo = state.aK ^ state.bo;
        state.u = state.bo ^ state.u;
        // A & aL with cb joins the aZ chain; OR with bb and XOR with bj give the update to T.
        state.aL = state.A & state.aL;
        state.aL = state.cb ^ state.aL;
        state.aZ = state.aL ^ state.aZ;
        state.aZ = state.bb | state.aZ;
        state.aZ = state.bj ^ state.aZ;
        state.T = state.aZ ^ state.T;
        // The method ends with masks of T, D and ab: aZ = T | D, bj = (ab | T | D) ^ D, which is
        // (ab | T) & ~D, aL = (ab | T) ^ T, which is ab & ~T, and cb = T & ~ab. These remain in
        // the state when the method returns.
        state.aZ = state.T | state.D;
        state.bj = state.ab | state.aZ;
        state.bj = state.D ^ state.bj;
        state.aL = state.ab | state.T;
        state.aL = state.T ^ state.aL;
        state.cb = state.T & ~state.ab;
    }

}
