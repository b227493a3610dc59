package C6;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8 merged several exception classes into one and told them apart by a class id. Every site in the app throws
 * it from the else branch of an exhaustive when (id 0, or no id): kotlin.NoWhenBranchMatchedException.
 */
public final class x_2 extends NoWhenBranchMatchedException {
    public x_2() {}

    public x_2(int classId) {}
}
