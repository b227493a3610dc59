/*
 * Holds one immutable mascot appearance with value-based equality, hashing and text form. It
 * covers eye and mouth styles, a set of accessories, optional color, decor and gesture, and a
 * confetti flag. copy$default derives a changed look from an existing one, and the static lists
 * pair each eye or mouth key with its label.
 */
package app.mascot;

import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MascotLook {
   public final String eyes;
   public final String mouth;
   /**
    * The constructor stores the given set reference as is, and equality and hashing go through
    * that set's own equals and hashCode.
    */
   public final Set accessories;
   public final String color;
   public final String decor;
   public final boolean confetti;
   public final String gesture;
   /**
    * An ordered list of key/label pairs; its first key, "barres", is also the default eyes value
    * of the no-argument constructor.
    */
   public static final List eyeOptions;
   public static final List mouthOptions;

   public MascotLook() {
      // The default look has eyes "barres", mouth "classique" and accessories Y5.w_2.t. It has no
      // color, decor or gesture, and confetti is off.
      this("barres", "classique", Y5.w_2.t, (String)null, (String)null, false, (String)null);
   }

   public MascotLook(String eyes, String mouth, Set accessories, String color, String decor, boolean confetti, String gesture) {
      Intrinsics.checkNotNullParameter(eyes, "eyes");
      Intrinsics.checkNotNullParameter(mouth, "mouth");
      Intrinsics.checkNotNullParameter(accessories, "accessories");
      this.eyes = eyes;
      this.mouth = mouth;
      this.accessories = accessories;
      this.color = color;
      this.decor = decor;
      this.confetti = confetti;
      this.gesture = gesture;
   }

   // Copies the look; each set bit of the mask keeps the matching value of the source.
   public static MascotLook copy$default(MascotLook look, String eyes, String mouth, Set accessories, String color, String decor, boolean confetti, String gesture, int mask) {
      // With mask 126 (every bit except 1), only the passed eyes value is used and all other
      // fields are kept from look.
      if ((mask & 1) != 0) {
         eyes = look.eyes;
      }

      if ((mask & 2) != 0) {
         mouth = look.mouth;
      }

      if ((mask & 4) != 0) {
         accessories = look.accessories;
      }

      if ((mask & 8) != 0) {
         color = look.color;
      }

      if ((mask & 16) != 0) {
         decor = look.decor;
      }

      if ((mask & 32) != 0) {
         confetti = look.confetti;
      }

      if ((mask & 64) != 0) {
         gesture = look.gesture;
      }

      // The null checks run after the mask is applied, so a null argument fails only when its bit
      // is clear.
      Intrinsics.checkNotNullParameter(eyes, "eyes");
      Intrinsics.checkNotNullParameter(mouth, "mouth");
      Intrinsics.checkNotNullParameter(accessories, "accessories");
      return new MascotLook(eyes, mouth, accessories, color, decor, confetti, gesture);
   }

   @Override
   public final String toString() {
      return b1.a_2.n((new StringBuilder("MascotLook(eyes=")).append(this.eyes).append(", mouth=").append(this.mouth).append(", accessories=").append(this.accessories).append(", color=").append(this.color).append(", decor=").append(this.decor).append(", confetti=").append(this.confetti).append(", gesture="), this.gesture, ")");
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and each null nullable string
      // counts as 0. This keeps looks that are equal under equals hashing alike.
      int result = P2.a_2.a(this.eyes.hashCode() * 31, 31, this.mouth);
      result = (this.accessories.hashCode() + result) * 31;
      result = (result + (this.color == null ? 0 : this.color.hashCode())) * 31;
      result = p.a_2.d((result + (this.decor == null ? 0 : this.decor.hashCode())) * 31, 31, this.confetti);
      String gestureValue = this.gesture;
      return result + (gestureValue != null ? gestureValue.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in the same order that hashCode combines them, returning false at the
      // first difference. Two null nullable strings compare as equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof MascotLook)) {
         return false;
      } else {
         MascotLook look = (MascotLook)other;
         if (!Intrinsics.areEqual(this.eyes, look.eyes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mouth, look.mouth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accessories, look.accessories)) {
            return false;
         } else if (!Intrinsics.areEqual(this.color, look.color)) {
            return false;
         } else if (!Intrinsics.areEqual(this.decor, look.decor)) {
            return false;
         } else if (this.confetti != look.confetti) {
            return false;
         } else {
            return Intrinsics.areEqual(this.gesture, look.gesture);
         }
      }
   }

   static {
      // Each pair maps the key stored in a look to its label; list order follows the array order.
      Pair[] options = new Pair[]{new Pair("barres", "Barres"), new Pair("points", "Points"), new Pair("ovales", "Ovales"), new Pair("etoiles", "Étoiles"), new Pair("coeurs", "Cœurs")};
      eyeOptions = Y5.m_2.n0(options);
      options = new Pair[]{new Pair("classique", "Classique"), new Pair("chat", "Chat"), new Pair("vampire", "Vampire"), new Pair("bisou", "Bisou")};
      mouthOptions = Y5.m_2.n0(options);
      // The accessory choices are built here but not kept.
      options = new Pair[]{new Pair("chapeau", "Chapeau"), new Pair("couronne", "Couronne"), new Pair("noeud", "Nœud"), new Pair("lunettes", "Lunettes"), new Pair("casque", "Casque"), new Pair("antenne", "Antenne")};
      Y5.m_2.n0(options);
   }
}
