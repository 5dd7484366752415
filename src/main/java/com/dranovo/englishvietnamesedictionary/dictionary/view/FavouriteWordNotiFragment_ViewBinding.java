/*
 * Binds the word label, message label and open-list button of a FavouriteWordNotiFragment to its
 * fields from the given root view, and nulls them again on unbind. Each lookup is required, so a
 * layout lacking one of these ids fails when the binding is constructed rather than at a later
 * use.
 */
package com.dranovo.englishvietnamesedictionary.dictionary.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovo.englishvietnamesedictionary.R;

public class FavouriteWordNotiFragment_ViewBinding implements Unbinder {
  private FavouriteWordNotiFragment target;

  @UiThread
  public FavouriteWordNotiFragment_ViewBinding(FavouriteWordNotiFragment target, View source) {
    this.target = target;

    target.tv_word = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tv_word'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.btn_open_favourite_list = Utils.findRequiredViewAsType(source, R.id.btn_open_favourite_list, "field 'btn_open_favourite_list'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteWordNotiFragment target = this.target;
    // Target was cleared by the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_word = null;
    target.tv_message = null;
    target.btn_open_favourite_list = null;
  }
}
