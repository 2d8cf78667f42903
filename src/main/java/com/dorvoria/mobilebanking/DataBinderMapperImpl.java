/*
 * Maps the app's two data-binding layouts to their binding classes. layoutIdMap turns a layout
 * resource id into a code, getDataBinder checks the root view's tag against the expected string
 * and builds the binding, and getLayoutId turns a tag back into a layout id. collectDependencies
 * names the library mappers that handle other layouts.
 */
package com.dorvoria.mobilebanking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CardButtonsBinding2;
import binding.MotorLoanVehicleBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * The codes are 1 and 2; SparseIntArray.get gives 0 for a missing key, and both getDataBinder
    * forms treat a code of 0 or below as not one of these layouts.
    */
   private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

   static {
      layoutIdMap.put(R.layout.activity_motor_loan_vehicle, 1);
      layoutIdMap.put(R.layout.fragment_mvl_terms_and_conditions, 2);
   }

   public List collectDependencies() {
      ArrayList dependencies = new ArrayList(2);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
      return dependencies;
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int bindingType = layoutIdMap.get(layoutId);
      if (bindingType > 0) {
         Object tag = view.getTag();
         // A root view without a tag cannot be matched to a layout, so it throws instead of
         // returning null.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // Example: code 2 with the tag layout/fragment_mvl_terms_and_conditions_0 returns a
         // CardButtonsBinding2, and the same code with any other tag throws an
         // IllegalArgumentException naming the tag received.
         if (bindingType != 1) {
            if (bindingType != 2) {
               return null;
            }

            if ("layout/fragment_mvl_terms_and_conditions_0".equals(tag)) {
               return new CardButtonsBinding2(component, view);
            }

            StringBuilder message = new StringBuilder();
            message.append("The tag for fragment_mvl_terms_and_conditions is invalid. Received: ");
            message.append(tag);
            throw new IllegalArgumentException(message.toString());
         }

         if ("layout/activity_motor_loan_vehicle_0".equals(tag)) {
            return new MotorLoanVehicleBinding(component, view);
         }

         StringBuilder message = new StringBuilder();
         message.append("The tag for activity_motor_loan_vehicle is invalid. Received: ");
         message.append(tag);
         throw new IllegalArgumentException(message.toString());
      } else {
         return null;
      }
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The array form only checks that the first view of a known layout has a tag, and it returns
      // null in every case.
      if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0) {
         Object tag = views[0].getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      return null;
   }

   public int getLayoutId(String tag) {
      // The tag a bound root view carries names its layout; an unknown tag is 0, not handled.
      if ("layout/activity_motor_loan_vehicle_0".equals(tag)) {
         return R.layout.activity_motor_loan_vehicle;
      }
      if ("layout/fragment_mvl_terms_and_conditions_0".equals(tag)) {
         return R.layout.fragment_mvl_terms_and_conditions;
      }
      return 0;
   }

   public String convertBrIdToString(int localId) {
      // The app's bindings name no BR ids; the library mappers answer for theirs.
      return null;
   }
}
