/*
 * Gathers static, stateless wrappers around newer platform graphics, text, input-method and
 * back-navigation APIs, and builds the AGSL program that draws the mascot. The shader is returned
 * with no uniform set, so callers must fill its uniforms and child shaders before drawing with it,
 * for instance uVB through setViewBoxUniform. The filter helpers choose how bitmap-backed children
 * are sampled. For text, getBoringMetrics yields metrics or null, and a non-null result can be
 * passed to createBoringLayout as its metrics. Line-break settings are made with
 * newLineBreakConfigBuilder and attached to a StaticLayout.Builder through applyLineBreakConfig.
 * The class is abstract and holds no fields.
 */
package app.mascot;

import android.graphics.BitmapShader;
import android.graphics.RuntimeShader;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;

/**
 * Static wrappers around newer graphics and text platform APIs.
 */
public abstract class MascotShaders {

    /** Nearest-neighbour sampling. */
    public static void applyNearestFilter(BitmapShader shader) {
        // Nearest mode returns one texel per lookup, with no blending. If such a shader is bound
        // as a depth child of the mascot shader, this matters: viewZ reads red*65280 + green*255
        // at texel centres. For example, red 0.5 and green 0 give 32640, which becomes depth
        // 32640/64 - 512 = -2. Blending neighbouring texels would mix high and low parts and give
        // depths that no texel holds.
        shader.setFilterMode(BitmapShader.FILTER_MODE_NEAREST);
    }

    /**
     * AGSL shader that draws the mascot and its pre-rendered accessories.
     */
    public static RuntimeShader createMascotShader() {
        // For each fragment, the shader maps the pixel into the scene and casts an orthographic
        // ray into the body's frame through uInvL and uInvT. It clips the ray to the box
        // uBMin..uBMax. It then takes at most 24 steps with the cheap bound boundL, stopping
        // within two pixels. It finishes with at most 12 exact sceneL steps, each shortened to 0.9
        // of the distance. A miss keeps partial coverage of 0.5 minus the closest distance in
        // pixels, so a distance of 0.2 px gives 0.3. Accessories from five atlas slots are then
        // composited by depth with their cast and offset shadows, and the glow is added last.
        return new RuntimeShader(
                "\n" +
"uniform vec2 uRes;            // taille du canevas (pixels de l'\u00e9cran)\n" +
"uniform vec4 uView;           // pixel \u2192 sc\u00e8ne SVG : svg = (px - uView.xy) * uView.z + (vb.x, vb.y) ; uView.w inutilis\u00e9\n" +
"uniform vec2 uVB;             // coin haut gauche de la sc\u00e8ne (viewBox)\n" +
"uniform mat3 uInvL;           // monde (sc\u00e8ne SVG, z vers l'\u00e9cran) \u2192 rep\u00e8re du 0 (dessin 2D, y vers le bas, pieds \u00e0 0)\n" +
"uniform vec3 uInvT;\n" +
"uniform float uDS;            // unit\u00e9s du monde par unit\u00e9 du 0 (plus petite \u00e9chelle)\n" +
"uniform float uPxL;           // taille d'un pixel en unit\u00e9s du 0\n" +
"uniform vec3 uBMin, uBMax;    // bo\u00eete englobante (rep\u00e8re du 0)\n" +
"uniform vec3 uBase, uGlowC; uniform float uSigma; uniform float uGlowA;\n" +
"uniform vec4 uEyeL, uEyeR;    // x, y, \u00e9chelle x, \u00e9chelle y\n" +
"uniform vec4 uEyeKind;        // par \u0153il : 0 barre, 1 points, 2 ovales, 3 \u00e9toiles, 4 c\u0153urs, 5 content (^), -1 cach\u00e9 ; creux de l'\u00e9toile, hauteur du c\u0153ur\n" +
"uniform vec4 uMouthA;         // mode, cx, cy, angle (radians) \u2014 modes : 0 rien, 1 barre, 2 courbe, 3 ouverte, 4 \u00ab oh \u00bb, 5 en coin, 6 chat, 7 bisou\n" +
"uniform vec4 uMouthB;         // L, W, rx, courbure\n" +
"uniform vec4 uMouthC;         // ouverture, oh, en coin, croc (0/1)\n" +
"uniform vec4 uMouthD;         // d\u00e9calage du croc, -, -, -\n" +
"uniform vec4 uBrowL, uBrowR;  // x, y, angle, taille (0 = cach\u00e9)\n" +
"uniform vec3 uLight;\n" +
"uniform shader uAtlas0; uniform shader uDepth0; uniform shader uAtlas1; uniform shader uDepth1; uniform shader uAtlas2; uniform shader uDepth2; uniform shader uAtlas3; uniform shader uDepth3; uniform shader uAtlas4; uniform shader uDepth4;\n" +
"uniform vec4 uS0a, uS0b, uS0c, uS0d, uS0e, uS0f, uS1a, uS1b, uS1c, uS1d, uS1e, uS1f;  // f = \u00e9carts au lacet r\u00e9el des deux vues, type de lunettes, lacet r\u00e9el\n" +
"uniform vec4 uS2a, uS2b, uS2c, uS2d, uS2e, uS2f, uS3a, uS3b, uS3c, uS3d, uS3e, uS3f, uS4a, uS4b, uS4c, uS4d, uS4e, uS4f;\n" +
"uniform vec4 uA2a, uA2b;      // sc\u00e8ne \u2192 plan de vue du 0 (inverse de la transformation 2D), avant rotation 3D\n" +
"uniform vec3 uShadowC;        // ombre d\u00e9cal\u00e9e des accessoires (couleur du th\u00e8me : noir, rouge en Sombre\u2026)\n" +
"// Accessoires pr\u00e9-rendus (Rendus3D/app-toon/accessoires, pr\u00e9par\u00e9s par neon/temps-reel/sprites.py), cinq emplacements :\n" +
"// 0 = t\u00eate (chapeaux, b\u00e9ret, clap, perche, casque, antenne, aur\u00e9ole du tuto\u2026), 1 = yeux (lunettes, monocle, yeux \u00e9toil\u00e9s),\n" +
"// 2 = main (lampe, boussole), 3 = cou (\u00e9charpe), 4 = dos (cape). Par emplacement :\n" +
"//   a = origines (px) des cellules des deux vues voisines (lacet), b = pivot dans la cellule, \u00e9chelle (0 = rien), fondu,\n" +
"//   c = taille de cellule, 1 / taille de la planche, d = roulis (physique) et son pivot (x, y),\n" +
"//   e = d\u00e9calage (regard des lunettes, soul\u00e8vement), tassement vertical et son point d'appui y.\n" +
"\n" +
"float sdStad(vec2 p, float h, float r){ p.y -= clamp(p.y, -h, h); return length(p) - r; }\n" +
"float sdRBox(vec2 p, vec2 b, float r){ r = min(r, min(b.x, b.y)); vec2 q = abs(p) - b + vec2(r); return length(max(q, vec2(0.0))) + min(max(q.x, q.y), 0.0) - r; }\n" +
"float sdSeg(vec2 p, vec2 a, vec2 b){ vec2 pa = p - a, ba = b - a; float h = clamp(dot(pa, ba)/dot(ba, ba), 0.0, 1.0); return length(pa - ba*h); }\n" +
"float sdEll(vec2 p, vec2 r){ r = max(r, vec2(0.01)); return (length(p/r) - 1.0)*min(r.x, r.y); }\n" +
"float sdTri(vec2 p, vec2 p0, vec2 p1, vec2 p2){\n" +
"  vec2 e0 = p1 - p0, e1 = p2 - p1, e2 = p0 - p2, v0 = p - p0, v1 = p - p1, v2 = p - p2;\n" +
"  vec2 pq0 = v0 - e0*clamp(dot(v0, e0)/dot(e0, e0), 0.0, 1.0);\n" +
"  vec2 pq1 = v1 - e1*clamp(dot(v1, e1)/dot(e1, e1), 0.0, 1.0);\n" +
"  vec2 pq2 = v2 - e2*clamp(dot(v2, e2)/dot(e2, e2), 0.0, 1.0);\n" +
"  float s = sign(e0.x*e2.y - e0.y*e2.x);\n" +
"  vec2 d = min(min(vec2(dot(pq0, pq0), s*(v0.x*e0.y - v0.y*e0.x)), vec2(dot(pq1, pq1), s*(v1.x*e1.y - v1.y*e1.x))), vec2(dot(pq2, pq2), s*(v2.x*e2.y - v2.y*e2.x)));\n" +
"  return -sqrt(d.x)*sign(d.y);\n" +
"}\n" +
"float sdRhombus(vec2 p, vec2 b){ p = abs(p); float h = clamp((-2.0*(p.x*b.x - p.y*b.y) + b.x*b.x - b.y*b.y)/dot(b, b), -1.0, 1.0);\n" +
"  float d = length(p - 0.5*b*vec2(1.0 - h, 1.0 + h)); return d*sign(p.x*b.y + p.y*b.x - b.x*b.y); }\n" +
"float dot2(vec2 v){ return dot(v, v); }\n" +
"// Distance \u00e0 une courbe de B\u00e9zier quadratique (Inigo Quilez).\n" +
"float sdBezier(vec2 pos, vec2 A, vec2 B, vec2 C){\n" +
"  vec2 a = B - A, b = A - 2.0*B + C, c = a*2.0, d = A - pos;\n" +
"  if (dot(b, b) < 1e-4) return sdSeg(pos, A, C);\n" +
"  float kk = 1.0/dot(b, b), kx = kk*dot(a, b), ky = kk*(2.0*dot(a, a) + dot(d, b))/3.0, kz = kk*dot(d, a);\n" +
"  float res, p = ky - kx*kx, p3 = p*p*p, q = kx*(2.0*kx*kx - 3.0*ky) + kz, h = q*q + 4.0*p3;\n" +
"  if (h >= 0.0) { h = sqrt(h); vec2 x = (vec2(h, -h) - q)/2.0; vec2 uv = sign(x)*pow(abs(x), vec2(1.0/3.0)); float t = clamp(uv.x + uv.y - kx, 0.0, 1.0); res = dot2(d + (c + b*t)*t); }\n" +
"  else { float z = sqrt(-p), v = acos(clamp(q/(p*z*2.0), -1.0, 1.0))/3.0, m = cos(v), n = sin(v)*1.732050808; vec3 t = clamp(vec3(m + m, -n - m, n - m)*z - vec3(kx), vec3(0.0), vec3(1.0));\n" +
"    res = min(dot2(d + (c + b*t.x)*t.x), dot2(d + (c + b*t.y)*t.y)); }\n" +
"  return sqrt(res);\n" +
"}\n" +
"vec2 rot2(vec2 p, float a){ float c = cos(a), s = sin(a); return vec2(c*p.x + s*p.y, -s*p.x + c*p.y); } // rotation inverse (rep\u00e8re d'un groupe tourn\u00e9 de a)\n" +
"// Forme 2D gonfl\u00e9e en boudin (bord arrondi de rayon R) : vue de face, la silhouette reste exactement la forme 2D.\n" +
"float pill(float d2, float z, float R){ vec2 w = vec2(d2 + R, abs(z)); return min(max(w.x, w.y), 0.0) + length(max(w, vec2(0.0))) - R; }\n" +
"float tube(float dc, float z, float r){ return length(vec2(dc, z)) - r; }\n" +
"\n" +
"float eyeD(vec3 q, vec4 e, float kind){\n" +
"  if (kind < -0.5 || e.z < 0.02 || e.w < 0.02) return 1e4;\n" +
"  vec2 p = q.xy - e.xy; float d;\n" +
"  if (kind < 0.5) { d = sdRBox(p, vec2(4.0*e.z, 10.0*e.w), 4.0*min(e.z, e.w)); return pill(d, q.z, 4.0*min(e.z, 1.0)); }\n" +
"  vec2 s = p/e.zw; float m = min(e.z, e.w);\n" +
"  if (kind < 1.5) d = (length(s) - 6.5)*m;\n" +
"  else if (kind < 2.5) d = sdEll(s, vec2(6.0, 12.0))*m;\n" +
"  else if (kind < 3.5) { float a = 11.0*uEyeKind.z/(11.0 - uEyeKind.z); d = min(sdRhombus(s, vec2(a, 11.0)), sdRhombus(s, vec2(11.0, a)))*m; }\n" +
"  else if (kind < 4.5) { vec2 h = vec2(s.x, s.y/uEyeKind.w); d = min(min(length(h - vec2(-5.5, -2.2)), length(h - vec2(5.5, -2.2))) - 5.5, sdTri(h, vec2(-10.6, -0.6), vec2(10.6, -0.6), vec2(0.0, 9.9)))*m*min(1.0, uEyeKind.w); }\n" +
"  else d = (min(sdSeg(s, vec2(-9.0, 4.0), vec2(0.0, -6.0)), sdSeg(s, vec2(0.0, -6.0), vec2(9.0, 4.0))) - 3.0)*m;\n" +
"  return pill(d, q.z, 4.0*min(m, 1.0));\n" +
"}\n" +
"float mouthD(vec3 q){\n" +
"  float mode = uMouthA.x; vec2 P = q.xy; float d = 1e4;\n" +
"  vec2 c = uMouthA.yz; float L = uMouthB.x, W = uMouthB.y;\n" +
"  if (mode > 0.5 && mode < 1.5) d = pill(sdRBox(rot2(P - c, uMouthA.w), vec2(L*0.5, W*0.5), uMouthB.z), q.z, min(W*0.5, 18.0));\n" +
"  else if ((mode > 1.5 && mode < 2.5) || (mode > 4.5 && mode < 6.5)) {\n" +
"    // Courbe, sourire en coin et chat (deux arcs sym\u00e9triques) : une seule courbe de B\u00e9zier (shader plus court sur Android).\n" +
"    float h = (L - W)*0.5, sm = uMouthC.z, r = W*0.5; vec2 Q = P, A, B, C;\n" +
"    if (mode < 2.5) { A = c + vec2(-h, 0.0); B = c + vec2(0.0, uMouthB.w*2.0); C = c + vec2(h, 0.0); }\n" +
"    else if (mode < 5.5) { A = c + vec2(-h + 4.0*sm, 3.0*sm); B = c + vec2(6.0*sm, 6.0*sm); C = c + vec2(h + 4.0*sm, -9.0*sm); }\n" +
"    else { Q = vec2(-abs(P.x), P.y); A = vec2(-14.0, -104.0); B = vec2(-7.0, -92.0); C = vec2(0.0, -103.0); r = 3.0; }\n" +
"    d = tube(sdBezier(Q, A, B, C), q.z, r);\n" +
"  }\n" +
"  else if (mode < 3.5 && mode > 2.5) {\n" +
"    float op = uMouthC.x, gw = mix(L, L + 8.0, op)*0.5, dep = (6.0 + 22.0*op)*0.975, top = -104.0;\n" +
"    d = pill(max(sdEll(P - vec2(0.0, top), vec2(gw, dep)), top - P.y) - 2.0, q.z, 5.0);\n" +
"  }\n" +
"  else if (mode < 4.5 && mode > 3.5) { float o = uMouthC.y; d = pill(sdEll(P - vec2(0.0, -97.0), vec2(4.0 + 7.0*o, 4.0 + 10.0*o)), q.z, 5.0); }\n" +
"  else if (mode > 6.5) d = pill(abs(sdEll(P - vec2(0.0, -100.0), vec2(7.0, 8.0))) - 2.5, q.z, 2.5);\n" +
"  if (uMouthC.w > 0.5) d = min(d, pill(sdTri(P - vec2(0.0, uMouthD.x), vec2(6.0, -97.0), vec2(14.0, -97.0), vec2(10.0, -86.0)), q.z, 3.0));\n" +
"  return d;\n" +
"}\n" +
"float browD(vec3 q, vec4 b){ if (b.w < 0.03) return 1e4; return pill(sdRBox(rot2(q.xy - b.xy, b.z), vec2(9.0, 2.6)*b.w, 2.6*b.w), q.z, 2.6*b.w); }\n" +
"// Volumes simples (Inigo Quilez).\n" +
"float sdBox3(vec3 p, vec3 lo, vec3 hi){ vec3 c = (lo + hi)*0.5, b = (hi - lo)*0.5, q = abs(p - c) - b; return length(max(q, vec3(0.0))) + min(max(q.x, max(q.y, q.z)), 0.0); }\n" +
"\n" +
"// Corps du 0 (anneau seul).\n" +
"float ringD(vec3 q){ vec2 c = q.xy - vec2(0.0, -140.0); return pill(max(sdStad(c, 50.0, 90.0), -sdStad(c, 52.0, 40.0)), q.z, 25.0); }\n" +
"// Le 0 et son visage, dans la couleur du 0 : (distance, 0).\n" +
"vec2 mapL(vec3 q){\n" +
"  float d = ringD(q);\n" +
"  d = min(d, eyeD(q, uEyeL, uEyeKind.x)); d = min(d, eyeD(q, uEyeR, uEyeKind.y));\n" +
"  d = min(d, mouthD(q)); d = min(d, browD(q, uBrowL)); d = min(d, browD(q, uBrowR));\n" +
"  return vec2(d, 0.0);\n" +
"}\n" +
"// Sc\u00e8ne compl\u00e8te : le 0 (les accessoires sont des planches pr\u00e9-rendues, compos\u00e9es apr\u00e8s).\n" +
"vec2 sceneL(vec3 q){\n" +
"  vec2 s = mapL(q); // @body\n" +
"  return s;\n" +
"}\n" +
"// Borne inf\u00e9rieure bon march\u00e9 de sceneL (anneau exact, bo\u00eete autour du visage) : la marche s'en sert\n" +
"// pour approcher vite, puis finit avec sceneL (le shader reste court : Android limite sa taille).\n" +
"float boundL(vec3 q){\n" +
"  float d = ringD(q);\n" +
"  d = min(d, sdBox3(q, vec3(-50.0, -236.0, -11.0), vec3(50.0, -68.0, 11.0))); // @face\n" +
"  if (uMouthA.x < 1.5) { // barre (logo \u2192 bouche) : capsule qui la contient // @face\n" +
"    vec2 u = vec2(cos(uMouthA.w), sin(uMouthA.w))*uMouthB.x*0.5; // @face\n" +
"    d = min(d, length(vec3(q.xy - uMouthA.yz - u*clamp(dot(q.xy - uMouthA.yz, u)/dot(u, u), -1.0, 1.0), q.z)) - uMouthB.y*0.71); // @face\n" +
"  } // @face\n" +
"  return d;\n" +
"}\n" +
"vec3 calcN(vec3 p, float e){\n" +
"  vec2 k = vec2(e, -e);\n" +
"  return normalize(k.xyy*sceneL(p + k.xyy).x + k.yyx*sceneL(p + k.yyx).x + k.yxy*sceneL(p + k.yxy).x + k.xxx*sceneL(p + k.xxx).x);\n" +
"}\n" +
"float soft(float e, float x, float w){ return smoothstep(e - w - 0.02, e + w + 0.02, x); }\n" +
"vec3 shade(vec3 q, float mat, float e){\n" +
"  vec3 nl = calcN(q, e);\n" +
"  vec3 n = normalize(nl*uInvL); // normale dans le monde (transpos\u00e9e de l'inverse)\n" +
"  float d = dot(n, uLight);\n" +
"  vec3 base = uBase;\n" +
"  vec3 LIGHT = mix(base, vec3(1.0), 0.45), SHADE = mix(base, base*base, 0.6)*0.95;\n" +
"  float side = 1.0 - max(nl.z, 0.0);\n" +
"  float edge = soft(0.42, side, 0.05);\n" +
"  vec3 c = mix(base, SHADE, edge*soft(0.25, -d, 0.05));\n" +
"  return mix(c, LIGHT, edge*soft(0.25, d, 0.05));\n" +
"}\n" +
"\n" +
"vec4 texA(float s, vec2 px){ return s < 0.5 ? vec4(uAtlas0.eval(px)) : s < 1.5 ? vec4(uAtlas1.eval(px)) : s < 2.5 ? vec4(uAtlas2.eval(px)) : s < 3.5 ? vec4(uAtlas3.eval(px)) : vec4(uAtlas4.eval(px)); }\n" +
"vec4 texD(float s, vec2 px){ return s < 0.5 ? vec4(uDepth0.eval(px)) : s < 1.5 ? vec4(uDepth1.eval(px)) : s < 2.5 ? vec4(uDepth2.eval(px)) : s < 3.5 ? vec4(uDepth3.eval(px)) : vec4(uDepth4.eval(px)); }\n" +
"// Param\u00e8tres de l'emplacement s (0 t\u00eate, 1 yeux, 2 main, 3 cou, 4 dos). // @spr\n" +
"vec4 sA(float s){ return s < 0.5 ? uS0a : s < 1.5 ? uS1a : s < 2.5 ? uS2a : s < 3.5 ? uS3a : uS4a; } // @spr\n" +
"vec4 sB(float s){ return s < 0.5 ? uS0b : s < 1.5 ? uS1b : s < 2.5 ? uS2b : s < 3.5 ? uS3b : uS4b; } // @spr\n" +
"vec4 sC(float s){ return s < 0.5 ? uS0c : s < 1.5 ? uS1c : s < 2.5 ? uS2c : s < 3.5 ? uS3c : uS4c; } // @spr\n" +
"vec4 sD(float s){ return s < 0.5 ? uS0d : s < 1.5 ? uS1d : s < 2.5 ? uS2d : s < 3.5 ? uS3d : uS4d; } // @spr\n" +
"vec4 sE(float s){ return s < 0.5 ? uS0e : s < 1.5 ? uS1e : s < 2.5 ? uS2e : s < 3.5 ? uS3e : uS4e; } // @spr\n" +
"vec4 sF(float s){ return s < 0.5 ? uS0f : s < 1.5 ? uS1f : s < 2.5 ? uS2f : s < 3.5 ? uS3f : uS4f; } // @spr\n" +
"// Point du plan de vue de l'accessoire (unit\u00e9s autour du centre du 0) apr\u00e8s d\u00e9calage, tassement et roulis (physique). // @spr\n" +
"vec2 spriteP(float s, vec2 vp){ // @spr\n" +
"  vec4 D = sD(s), E = sE(s); // @spr\n" +
"  vec2 p = vp - E.xy; // @spr\n" +
"  p.y = E.w + (p.y - E.w)/E.z;                // tassement autour du point d'appui // @spr\n" +
"  vec2 r = p - D.yz; // @spr\n" +
"  float cr = cos(D.x), sr = sin(D.x); // @spr\n" +
"  return D.yz + vec2(cr*r.x + sr*r.y, -sr*r.x + cr*r.y)/(D.w > 0.0 ? D.w : 1.0);   // roulis et \u00ab pop \u00bb autour du pivot // @spr\n" +
"} // @spr\n" +
"// Cellule (px) d'un point du plan de vue dans une vue de la planche ; x < 0 : hors de la cellule. // @spr\n" +
"vec2 cellPx(float s, vec2 p){ // @spr\n" +
"  vec4 B = sB(s), C = sC(s); // @spr\n" +
"  vec2 px = B.xy + p*B.z; // @spr\n" +
"  if (px.x < 0.5 || px.y < 0.5 || px.x > C.x - 0.5 || px.y > C.y - 0.5) return vec2(-1.0); // @spr\n" +
"  return px; // @spr\n" +
"} // @spr\n" +
"// Profondeur dans une vue (origine de cellule o) ; \u22121e4 = vide. // @spr\n" +
"float viewZ(float s, vec2 o, vec2 px){ // @spr\n" +
"  vec4 d = texD(s, o + floor(px) + 0.5); // @spr\n" +
"  float v = d.r*65280.0 + d.g*255.0; // @spr\n" +
"  return v > 0.5 ? v/64.0 - 512.0 : -1e4; // @spr\n" +
"} // @spr\n" +
"// Une vue de la planche ramen\u00e9e au lacet r\u00e9el (\u00e9cart da) : on lit la vue au point qui, une fois tourn\u00e9 de da autour de // @spr\n" +
"// l'axe vertical, tombe sur p (parallaxe estim\u00e9e avec la profondeur) ; plus de saut entre deux vues, profondeur juste. // @spr\n" +
"// Renvoie la couleur pr\u00e9multipli\u00e9e ; z (unit\u00e9s vers l'\u00e9cran, au lacet r\u00e9el) dans zOut.w. // @spr\n" +
"vec4 viewAt(float s, vec2 o, float da, vec2 p, inout vec4 zOut){ // @spr\n" +
"  vec2 px = cellPx(s, p); float z1 = px.x < 0.0 ? -1e4 : viewZ(s, o, px); // @spr\n" +
"  float zv = z1 > -9e3 ? z1 : 0.0, cd = cos(da), sd = sin(da); // @spr\n" +
"  vec2 q = vec2(p.x*cd - zv*sd, p.y); // @spr\n" +
"  vec2 qx = cellPx(s, q); if (qx.x < 0.0) return vec4(0.0); // @spr\n" +
"  vec4 c = texA(s, o + qx); // @spr\n" +
"  float z2 = viewZ(s, o, qx); // @spr\n" +
"  zOut.w = z2 > -9e3 ? -q.x*sd + z2*cd : 1e4;   // bord anticr\u00e9nel\u00e9 sans profondeur : devant // @spr\n" +
"  return c; // @spr\n" +
"} // @spr\n" +
"// Accessoire (fondu des deux vues voisines, toutes deux ramen\u00e9es au lacet r\u00e9el) : couleur et profondeur (zs.w). // @spr\n" +
"vec4 spriteAt(float s, vec2 vp, inout vec4 zs){ // @spr\n" +
"  vec4 A = sA(s), B = sB(s), F = sF(s); // @spr\n" +
"  zs.w = -1e4; // @spr\n" +
"  if (B.z <= 0.0) return vec4(0.0); // @spr\n" +
"  vec2 p = spriteP(s, vp); // @spr\n" +
"  vec4 za = vec4(-1e4), zb = vec4(-1e4); // @spr\n" +
"  vec4 ca = viewAt(s, A.xy, F.x, p, za), cb = B.w > 0.001 ? viewAt(s, A.zw, F.y, p, zb) : vec4(0.0); // @spr\n" +
"  zs.w = B.w < 0.5 ? za.w : zb.w; // @spr\n" +
"  return mix(ca, cb, B.w); // @spr\n" +
"} // @spr\n" +
"// Verres des lunettes (au lacet r\u00e9el) : translucides, on voit les yeux \u00e0 travers. Rondes : \u00e0 peine teint\u00e9es, reflet en // @spr\n" +
"// croissant ; 3D : g\u00e9latine rouge / bleue. Renvoie (couleur pr\u00e9multipli\u00e9e) et la profondeur du verre dans zl.w. // @spr\n" +
"vec4 lensAt(vec2 p, inout vec4 zl){ // @spr\n" +
"  float t = uS1f.z; zl.w = -1e4; // @spr\n" +
"  if (t < 0.5) return vec4(0.0); // @spr\n" +
"  float cy = cos(uS1f.w), sy = sin(uS1f.w); // @spr\n" +
"  if (cy < 0.2) return vec4(0.0); // @spr\n" +
"  float zp = t < 1.5 ? 27.6 : 28.1; // @spr\n" +
"  float z = (zp - p.x*sy)/cy, mx = p.x*cy - z*sy; // @spr\n" +
"  vec2 m = vec2(mx, p.y + 46.0); // @spr\n" +
"  float side = m.x < 0.0 ? -1.0 : 1.0; // @spr\n" +
"  if (t < 1.5) { // @spr\n" +
"    vec2 d = m - vec2(side*17.0, 0.0); float r = length(d); // @spr\n" +
"    if (r > 12.4) return vec4(0.0); // @spr\n" +
"    zl.w = z; // @spr\n" +
"    float a = atan(-d.y, d.x);   // angle (y vers le haut) // @spr\n" +
"    float cres = step(9.4, r)*step(r, 11.8)*step(0.6*3.14159, a)*step(a, 0.95*3.14159); // @spr\n" +
"    vec4 tint = vec4(vec3(0.81, 0.89, 1.0)*0.14, 0.14); // @spr\n" +
"    return mix(tint, vec4(1.0, 0.98, 0.94, 1.0)*0.85, cres); // @spr\n" +
"  } // @spr\n" +
"  vec2 d = abs(m - vec2(side*44.0, 0.0)) - vec2(32.0, 15.0) + 8.0; // @spr\n" +
"  if (length(max(d, vec2(0.0))) + min(max(d.x, d.y), 0.0) - 8.0 > 0.0) return vec4(0.0); // @spr\n" +
"  zl.w = z; // @spr\n" +
"  return side < 0.0 ? vec4(0.937, 0.231, 0.173, 1.0)*0.5 : vec4(0.184, 0.435, 0.847, 1.0)*0.5; // @spr\n" +
"} // @spr\n" +
"// Accessoire pos\u00e9 avec le 0 : devant ou derri\u00e8re lui selon la profondeur (comme Rendus3D/accessoires/compo.py) ; \u00e0 // @spr\n" +
"// travers les verres, les yeux du 0. // @spr\n" +
"vec4 overZero(vec4 col, float z0, float s, vec2 vp){ // @spr\n" +
"  vec4 zs = vec4(-1e4); // @spr\n" +
"  vec4 c = spriteAt(s, vp, zs); // @spr\n" +
"  if (s > 0.5 && s < 1.5) { // @spr\n" +
"    vec4 zl = vec4(-1e4); // @spr\n" +
"    vec4 l = lensAt(spriteP(s, vp), zl); // @spr\n" +
"    if (zl.w > -9e3) { c = l; zs.w = zl.w; } // @spr\n" +
"  } // @spr\n" +
"  if (c.a < 0.002) return col; // @spr\n" +
"  return zs.w >= z0 - 0.75 ? c + col*(1.0 - c.a) : col + c*(1.0 - col.a); // @spr\n" +
"} // @spr\n" +
"// Ombre port\u00e9e noire de l'accessoire sur le 0 : rayon vers la lumi\u00e8re dans le plan de vue, test\u00e9 contre sa profondeur. // @spr\n" +
"float castOnZero(float s, vec2 vp, float z0){ // @spr\n" +
"  if (sB(s).z <= 0.0) return 0.0; // @spr\n" +
"  vec3 l = normalize(vec3(-0.45, -0.65, 1.22)); // @spr\n" +
"  for (int i = 1; i <= 7; i++) { // @spr\n" +
"    vec3 q = vec3(vp, z0) + l*(float(i)*6.0); // @spr\n" +
"    vec4 A = sA(s), F = sF(s), zs = vec4(-1e4); // @spr\n" +
"    vec2 sp = spriteP(s, q.xy); // @spr\n" +
"    vec4 zl = vec4(-1e4); // @spr\n" +
"    if (s > 0.5 && s < 1.5) { vec4 l = lensAt(sp, zl); } // les verres laissent passer la lumi\u00e8re // @spr\n" +
"    if (zl.w > -9e3) continue; // @spr\n" +
"    vec4 c = viewAt(s, A.xy, F.x, sp, zs); // @spr\n" +
"    if (c.a > 0.5 && zs.w < 9e3 && zs.w > q.z + 0.5) return 1.0; // @spr\n" +
"  } // @spr\n" +
"  return 0.0; // @spr\n" +
"} // @spr\n" +
"vec4 mascot(vec2 fragPx){\n" +
"  vec2 w = (fragPx - uView.xy)*uView.z + uVB;          // point de la sc\u00e8ne SVG\n" +
"  // Rayon orthographique (vue de face = la 2D) exprim\u00e9 dans le rep\u00e8re du 0.\n" +
"  vec3 o = uInvL*vec3(w, 2000.0) + uInvT;\n" +
"  vec3 rd = normalize(uInvL*vec3(0.0, 0.0, -1.0));\n" +
"  // Lueur (le 0 seul, pas ses accessoires) : distance au 0 au point du rayon le plus proche de son centre (exacte de face).\n" +
"  vec3 cen = vec3(0.0, -140.0, 0.0);\n" +
"  float tc = dot(cen - o, rd);\n" +
"  float dglow = mapL(o + rd*tc).x/uPxL; // @glow\n" +
"  // Bo\u00eete englobante : on ne marche que dedans.\n" +
"  vec3 inv = 1.0/(rd + vec3(1e-6)*sign(rd + vec3(1e-9)));\n" +
"  vec3 t0 = (uBMin - o)*inv, t1 = (uBMax - o)*inv;\n" +
"  vec3 tn = min(t0, t1), tf = max(t0, t1);\n" +
"  float tEnter = max(max(tn.x, tn.y), tn.z), tExit = min(min(tf.x, tf.y), tf.z);\n" +
"  bool hit = false; float t = tEnter, th = tc, mat = 0.0, matMin = 0.0, tmin = tc, dpx = 1e4;\n" +
"  if (tExit > tEnter) {\n" +
"    // Approche avec la borne (\u00e0 2 pixels pr\u00e8s), puis marche exacte.\n" +
"    for (int i = 0; i < 24; i++) {\n" +
"      float b = boundL(o + rd*t);\n" +
"      if (b < uPxL*2.0) break;\n" +
"      t += b; if (t > tExit) break;\n" +
"    }\n" +
"    for (int i = 0; i < 12; i++) {\n" +
"      if (t > tExit) break;\n" +
"      vec2 h = sceneL(o + rd*t);\n" +
"      float dp = h.x/uPxL;\n" +
"      if (dp < dpx) { dpx = dp; tmin = t; matMin = h.y; }\n" +
"      if (h.y > -0.5 && h.y < 0.5) dglow = min(dglow, dp);\n" +
"      if (h.x < uPxL*0.05) { hit = true; mat = h.y; break; }\n" +
"      t += h.x*0.9; if (t > tExit) break;\n" +
"    }\n" +
"  }\n" +
"  vec4 col = vec4(0.0);\n" +
"  float cov = hit ? 1.0 : clamp(0.5 - dpx, 0.0, 1.0);\n" +
"  th = hit ? t : tmin;\n" +
"  if (cov > 0.0) { col = vec4(shade(o + rd*th, hit ? mat : matMin, uPxL*0.5)*cov, cov); }\n" +
"  // Accessoires pr\u00e9-rendus : ombre port\u00e9e noire sur le 0, pos\u00e9s devant ou derri\u00e8re lui, ombre d\u00e9cal\u00e9e color\u00e9e dessous. // @spr\n" +
"  if (uS0b.z > 0.0 || uS1b.z > 0.0 || uS2b.z > 0.0 || uS3b.z > 0.0 || uS4b.z > 0.0) { // @spr\n" +
"    vec2 vp = vec2(dot(uA2a.xyz, vec3(w, 1.0)), dot(uA2b.xyz, vec3(w, 1.0))) - vec2(0.0, -140.0); // @spr\n" +
"    float z0 = cov > 0.0 && (hit ? mat : matMin) < 0.5 ? dot(-rd, o + rd*th - vec3(0.0, -140.0, 0.0)) : -1e4; // @spr\n" +
"    if (z0 > -9e3 && uS0f.z < 0.5) { float sh = castOnZero(0.0, vp, z0); col.rgb *= 1.0 - sh; } // ombre des chapeaux seulement (pas l'aur\u00e9ole, uS0f.z = 1) (les yeux restent visibles derri\u00e8re les lunettes) // @spr\n" +
"    col = overZero(overZero(overZero(overZero(overZero(col, z0, 4.0, vp), z0, 3.0, vp), z0, 2.0, vp), z0, 0.0, vp), z0, 1.0, vp); // @spr\n" +
"    vec2 vd = vp - vec2(7.0, 8.0); float ds = 0.0; // @spr\n" +
"    vec4 zd = vec4(-1e4), zl = vec4(-1e4); ds = spriteAt(0.0, vd, zd).a; // @spr\n" +
"    float d1 = spriteAt(1.0, vd, zd).a; vec4 l1 = lensAt(spriteP(1.0, vd), zl); if (zl.w > -9e3) d1 = l1.a; ds = max(max(ds, d1), max(spriteAt(2.0, vd, zd).a, max(spriteAt(3.0, vd, zd).a, spriteAt(4.0, vd, zd).a))); // @spr\n" +
"    col = vec4(col.rgb + uShadowC*ds*(1.0 - col.a), col.a + ds*(1.0 - col.a)); // @spr\n" +
"  } // @spr\n" +
"  // Lueur (m\u00eame flou que l'ombre lumineuse de la 2D) : loi normale cumul\u00e9e, approch\u00e9e.\n" +
"  if (uSigma > 0.05) {\n" +
"    float x = max(dglow, 0.0)/uSigma;\n" +
"    float g = uGlowA/(1.0 + exp(1.702*x));\n" +
"    col = vec4(col.rgb + (1.0 - col.a)*uGlowC*g, col.a + (1.0 - col.a)*g);\n" +
"  }\n" +
"  return col;\n" +
"}\n" +
"half4 main(float2 fragCoord){ return half4(mascot(fragCoord)); }\n" +
"");
    }

    /**
     * Each call returns a new, unconfigured builder, so settings made on one never reach another.
     * The config it builds is what applyLineBreakConfig later attaches to a StaticLayout.Builder.
     */
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Returns metrics that describe the text as a single unbroken line. It returns null when the
     * text cannot be laid out that way, so a null result needs a different kind of layout.
     */
    public static BoringLayout.Metrics getBoringMetrics(CharSequence text, TextPaint paint,
                                                        TextDirectionHeuristic textDir) {
        // The true argument turns on fallback line spacing, so the line height also counts fonts
        // that supply glyphs missing from the paint's font. The null last argument makes the
        // platform allocate a new Metrics object instead of filling an existing one.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    /**
     * Here useFallbackLineSpacing sits before ellipsize in the parameter list, unlike the
     * constructor. The metrics argument should be a non-null result such as one from
     * getBoringMetrics, because a null from that call means the text is not boring.
     */
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width,
                                                  Layout.Alignment align, float spacingMult, float spacingAdd,
                                                  BoringLayout.Metrics metrics, boolean includePad,
                                                  boolean useFallbackLineSpacing,
                                                  TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The constructor takes useFallbackLineSpacing as its last argument, so it is moved behind
        // ellipsizedWidth. Swapping it with includePad would still compile, since both are
        // booleans, but would silently change padding. A null ellipsize requests no truncation.
        return new BoringLayout(text, paint, width, align, spacingMult, spacingAdd,
                metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    /**
     * Returns a fresh builder on every call; the caller sets the editor and handwriting bounds on
     * it and then calls build().
     */
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // Taking Object lets callers pass the callback without naming the platform type. The cast
        // throws ClassCastException for any object that does not implement OnBackInvokedCallback,
        // and null is returned as null.
        return (OnBackInvokedCallback) callback;
    }

    /** Bilinear sampling. */
    public static void applyLinearFilter(BitmapShader shader) {
        // Linear mode blends the nearest texels, which smooths scaled colour images. It suits
        // colour data only: blending packed values, such as the two-channel depths the mascot
        // shader decodes, produces values that no texel holds.
        shader.setFilterMode(BitmapShader.FILTER_MODE_LINEAR);
    }

    /**
     * Sets uVB, the scene's top-left corner, which the mascot shader adds after scaling: scene =
     * (px - uView.xy) * uView.z + uVB. For example, px = (100, 50), uView = (20, 10, 0.5, unused)
     * and uVB = (-30, 0) give (40, 20) + (-30, 0) = (10, 20).
     */
    public static void setViewBoxUniform(RuntimeShader shader, float vbX, float vbY) {
        // The name must match the shader's vec2 declaration exactly, and the two floats fill its
        // two components. This call sets no other uniform, so uView, the inverse transform and the
        // rest must be set separately before drawing.
        shader.setFloatUniform("uVB", vbX, vbY);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        // The returned builder is ignored because StaticLayout.Builder setters return the same
        // builder. The config affects only layouts built after this call, so it has to run before
        // build().
        builder.setLineBreakConfig(config);
    }
}
