/*
 * Carries a loaded ContentPackage or PaymentLocationsContentPackage. The hand-written toString,
 * equals and hashCode take the place of the ones Lombok would generate and look at one field only.
 */
package com.melroria.framework.common.events;

import com.melroria.framework.common.models.ContentPackage;
import com.melroria.framework.common.models.PaymentLocationsContentPackage;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Event telling everything that a content package was loaded
 *
 */
@Data
@AllArgsConstructor
public class OnContentPackageLoaded extends Event {

   private final ContentPackage contentPackage;
   private final PaymentLocationsContentPackage paymentLocationsContentPackage;

   @Override
   public String toString() {
      // instanceof is false for null, so this only tests whether contentPackage is set;
      // contentPackage wins over the payment package, and with both null the result is an empty
      // string.
      if (contentPackage instanceof ContentPackage) {
         return "OnContentPackageLoaded{" +
                 "contentPackage=" + contentPackage +
                 '}';
      } else if (paymentLocationsContentPackage instanceof PaymentLocationsContentPackage) {
         return "OnContentPackageLoaded{" +
                 "paymentLocationsContentPackage=" + paymentLocationsContentPackage +
                 '}';
      } else {
         return "";
      }
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      OnContentPackageLoaded that = (OnContentPackageLoaded) o;
      // The branch depends on the other object's fields: if that.contentPackage is set, only
      // contentPackage is compared, and if neither is set on that, the result is false.
      if (that.contentPackage instanceof ContentPackage) {
         return Objects.equals(contentPackage, that.contentPackage);
      } else if (that.paymentLocationsContentPackage instanceof PaymentLocationsContentPackage) {
         return Objects.equals(paymentLocationsContentPackage, that.paymentLocationsContentPackage);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Same precedence as toString; e.g. with contentPackage null and a payment package set, the
      // hash comes from the payment package alone, and with both null it is 0.
      if (contentPackage instanceof ContentPackage) {
         return Objects.hash(contentPackage);
      } else if (paymentLocationsContentPackage instanceof PaymentLocationsContentPackage) {
         return Objects.hash(paymentLocationsContentPackage);
      } else {
         return 0;
      }
   }
}
