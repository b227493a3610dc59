/*
 * Holds one fixed table of mascot accessories, built once when the class is initialised and never
 * changed by the code shown. Each of the 23 entries joins a unique accessory key to an
 * AccessoryParams built from two float values followed by thirteen doubles. The whole list is
 * handed to Y5.A_2.S, and its result is kept as a plain Object, so readers must cast it to the
 * type that call returns. Some entries share identical numbers: "couronne" matches "lauriers" and
 * "lunettes" matches "lunettes3d", so editing one leaves its twin unchanged.
 */
package app.mascot;

/**
 * Abstract with no members besides the static table, so it is never instantiated and only holds
 * the accessories field. In the second parameter row, the middle five doubles are not all zero for
 * exactly ten entries: the nine whose second float is -50.0f, plus "aureole". They are all zero in
 * every other entry. The last two doubles are nonzero only for seven entries ("antenne", "noeud",
 * "aureole", "lampe-ouvreuse", "boussole", "hiver27-echarpe", "hiver27-p-cape"). A new accessory
 * needs all fifteen arguments in this same order.
 */
public abstract class AccessoryCatalog {

    // Accessory name paired with its placement and motion parameters.
    public static final Object accessories = Y5.A_2.S(new X5.j_2("beret", new AccessoryParams(
            0.0f, -50.0f, 70.0d, 7.0d, 0.22d, 1.0d,
            0.0012d, 160.0d, 16.0d, 0.16d, 4.0d, 0.1d, 0.12d,
            0.0d, 0.0d)), new X5.j_2("chapeau", new AccessoryParams(
            0.0f, -50.0f, 60.0d, 7.0d, 0.2d, 1.1d,
            0.0012d, 150.0d, 15.0d, 0.18d, 4.0d, 0.1d, 0.12d,
            0.0d, 0.0d)), new X5.j_2("couronne", new AccessoryParams(
            0.0f, -50.0f, 80.0d, 8.0d, 0.16d, 0.9d,
            0.001d, 170.0d, 17.0d, 0.14d, 3.0d, 0.06d, 0.12d,
            0.0d, 0.0d)), new X5.j_2("clap-tete", new AccessoryParams(
            0.0f, -50.0f, 75.0d, 7.5d, 0.2d, 1.0d,
            0.0012d, 160.0d, 16.0d, 0.16d, 4.0d, 0.08d, 0.12d,
            0.0d, 0.0d)), new X5.j_2("antenne", new AccessoryParams(
            0.0f, -138.0f, 30.0d, 2.2d, 0.45d, 1.6d,
            0.002d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.2d,
            0.1d, 3.0d)), new X5.j_2("perche", new AccessoryParams(
            150.0f, 70.0f, 45.0d, 4.0d, 0.06d, 1.2d,
            0.0015d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.12d,
            0.0d, 0.0d)), new X5.j_2("noeud", new AccessoryParams(
            62.0f, -122.0f, 110.0d, 6.0d, 0.25d, 1.4d,
            0.002d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.12d,
            0.06d, 7.0d)), new X5.j_2("casque", new AccessoryParams(
            0.0f, 0.0f, 220.0d, 22.0d, 0.05d, 0.3d,
            0.0004d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.05d,
            0.0d, 0.0d)), new X5.j_2("lunettes", new AccessoryParams(
            0.0f, -46.0f, 240.0d, 24.0d, 0.05d, 0.3d,
            0.0004d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.05d,
            0.0d, 0.0d)), new X5.j_2("lunettes3d", new AccessoryParams(
            0.0f, -46.0f, 240.0d, 24.0d, 0.05d, 0.3d,
            0.0004d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.05d,
            0.0d, 0.0d)), new X5.j_2("bonnet-nuit", new AccessoryParams(
            0.0f, -50.0f, 50.0d, 5.0d, 0.26d, 1.3d,
            0.0016d, 140.0d, 13.0d, 0.2d, 5.0d, 0.12d, 0.16d,
            0.0d, 0.0d)), new X5.j_2("lauriers", new AccessoryParams(
            0.0f, -50.0f, 80.0d, 8.0d, 0.16d, 0.9d,
            0.001d, 170.0d, 17.0d, 0.14d, 3.0d, 0.06d, 0.12d,
            0.0d, 0.0d)), new X5.j_2("hiver27-cache-oreilles", new AccessoryParams(
            0.0f, -50.0f, 120.0d, 12.0d, 0.1d, 0.7d,
            0.0008d, 180.0d, 18.0d, 0.12d, 3.0d, 0.05d, 0.08d,
            0.0d, 0.0d)), new X5.j_2("hiver27-bonnet", new AccessoryParams(
            0.0f, -50.0f, 62.0d, 6.5d, 0.22d, 1.1d,
            0.0013d, 150.0d, 15.0d, 0.18d, 4.0d, 0.12d, 0.12d,
            0.0d, 0.0d)), new X5.j_2("hiver27-p-chapka", new AccessoryParams(
            0.0f, -50.0f, 70.0d, 7.5d, 0.18d, 1.0d,
            0.0011d, 160.0d, 16.0d, 0.15d, 4.0d, 0.1d, 0.12d,
            0.0d, 0.0d)), new X5.j_2("aureole", new AccessoryParams(
            0.0f, -174.0f, 26.0d, 2.6d, 0.22d, 1.5d,
            0.0022d, 60.0d, 6.0d, 0.3d, 12.0d, 0.0d, 0.3d,
            0.05d, 1.7d)), new X5.j_2("monocle", new AccessoryParams(
            17.0f, -46.0f, 160.0d, 12.0d, 0.1d, 0.6d,
            0.0008d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.06d,
            0.0d, 0.0d)), new X5.j_2("hiver27-p-lunettes-givre", new AccessoryParams(
            0.0f, -48.0f, 220.0d, 22.0d, 0.06d, 0.3d,
            0.0004d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.05d,
            0.0d, 0.0d)), new X5.j_2("hiver27-p-yeux-etoiles", new AccessoryParams(
            0.0f, -46.0f, 300.0d, 30.0d, 0.03d, 0.2d,
            0.0002d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.03d,
            0.0d, 0.0d)), new X5.j_2("lampe-ouvreuse", new AccessoryParams(
            64.0f, -58.0f, 38.0d, 3.2d, 0.26d, 1.4d,
            0.0022d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.14d,
            0.02d, 2.2d)), new X5.j_2("boussole", new AccessoryParams(
            -60.0f, 60.0f, 32.0d, 2.6d, 0.32d, 1.6d,
            0.0024d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.14d,
            0.04d, 2.0d)), new X5.j_2("hiver27-echarpe", new AccessoryParams(
            48.0f, 80.0f, 60.0d, 5.0d, 0.12d, 1.0d,
            0.0016d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.12d,
            0.02d, 2.5d)), new X5.j_2("hiver27-p-cape", new AccessoryParams(
            0.0f, -142.0f, 24.0d, 3.0d, 0.1d, 0.8d,
            0.0026d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.25d,
            0.015d, 1.6d)));
}
