/*
 * Immutable value holding four int insets, with conversion to and from android.graphics.Insets.
 * The factory and fromInsets share the EMPTY instance for all-zero values, while equals and
 * hashCode compare field by field, so a shared instance and a freshly built one stay
 * interchangeable.
 */
package app.insets;

import android.graphics.Insets;

/**
 * Immutable class holding four integer-valued insets: left, top, right and bottom.
 */
public final class InsetsCompat {

    /**
     * Shared all-zero instance returned by of() and fromInsets() whenever every side is zero.
     */
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Returns EMPTY for (0, 0, 0, 0) rather than allocating; any other combination, including
     * negative values, gets a new instance.
     */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromInsets(Insets insets) {
        return InsetsCompat.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        InsetsCompat insets = (InsetsCompat) other;
        // Compares all four sides, so two distinct instances with equal sides are equal.
        return bottom == insets.bottom &&
                left == insets.left &&
                right == insets.right &&
                top == insets.top;
    }

    @Override
    public int hashCode() {
        // Folds the sides with multiplier 31 in left, top, right, bottom order; for (1, 2, 3, 4)
        // this gives 1, 33, 1026, then 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Insets{");
        sb.append("left=").append(left);
        sb.append(", top=").append(top);
        sb.append(", right=").append(right);
        sb.append(", bottom=").append(bottom);
        sb.append('}');
        return sb.toString();
    }
}
