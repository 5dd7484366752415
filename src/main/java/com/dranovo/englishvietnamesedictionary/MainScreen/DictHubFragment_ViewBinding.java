/*
 * Binds the two text views of a DictHubFragment from its inflated layout and later releases them.
 * The constructor looks up each required view by id and stores it in the fragment's fields, and
 * unbind sets those fields back to null.
 */
package com.dranovo.englishvietnamesedictionary.MainScreen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovo.englishvietnamesedictionary.R;

public class DictHubFragment_ViewBinding implements Unbinder {
  private DictHubFragment target;

  @UiThread
  public DictHubFragment_ViewBinding(DictHubFragment target, View source) {
    this.target = target;

    target.tv_idioms_dict = Utils.findRequiredViewAsType(source, R.id.tv_idioms_dict, "field 'tv_idioms_dict'", TextView.class);
    target.tv_to_english_dict = Utils.findRequiredViewAsType(source, R.id.tv_to_english_dict, "field 'tv_to_english_dict'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DictHubFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_idioms_dict = null;
    target.tv_to_english_dict = null;
  }
}
