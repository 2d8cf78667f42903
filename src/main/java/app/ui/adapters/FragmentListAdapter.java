/*
 * Feeds a ViewPager2 from a caller-supplied list of fragments, kept by reference: the page count
 * is the list size, and each page is the list element at its position.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class FragmentListAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
   private final ArrayList fragments;

   public FragmentListAdapter(Fragment parentFragment, Lifecycle lifecycle, ArrayList fragmentList) {
      super(parentFragment);
      this.fragments = fragmentList;
   }

   @Override
   public Fragment createFragment(int position){
      // The list is raw, so any element that is not a Fragment makes this cast throw.
      Object fragment = this.fragments.get(position);
      return (Fragment)fragment;
   }

   @Override
   public int getItemCount(){
      return this.fragments.size();
   }
}
