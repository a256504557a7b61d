package unnamed;

/**
 * The shared state of the transform: one 64-bit word per name, each bit position a separate
 * slice. Every word starts at zero and holds whatever the last round left in it.
 */
final class ctx {
    /**
     * The tests copy words by index into one getDeclaredFields array, so a word added here is
     * covered without other changes.
     */
    long A, B, C, D, F, G, H, I, J, K, L, M, N, O, P, Q, S, T, V, W, X, Y, a, aA, aB, aC, aD;
    long aE, aG, aH, aI, aJ, aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab;
    long ac, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay;
    long az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bT, bU;
    long bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br;
    long bs, bt, bu, bv, bw, bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch, ci, d, e, f, g, h, i, j;
    long k, l, n, o, p, q, r, s, t, u, v, w, x, y, z;
}
