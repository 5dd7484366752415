/*
 * Binds the native-language row and label, the radio group and the smart-dictionary switch of a
 * SettingDictFragment from its root view. unbind clears the same four fields and drops the target,
 * after which the binding cannot be used again.
 */
package com.dranovo.englishvietnamesedictionary.dictionary.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovo.englishvietnamesedictionary.R;

public class SettingDictFragment_ViewBinding implements Unbinder {
  private SettingDictFragment target;

  @UiThread
  public SettingDictFragment_ViewBinding(SettingDictFragment target, View source) {
    this.target = target;

    target.ll_change_native_language = Utils.findRequiredViewAsType(source, R.id.ll_change_native_language, "field 'll_change_native_language'", LinearLayout.class);
    target.tv_native_language = Utils.findRequiredViewAsType(source, R.id.tv_native_language, "field 'tv_native_language'", TextView.class);
    // The field name differs from the layout id. The id is what gets looked up; the quoted field
    // name only appears in the error message if the view is missing.
    target.rGroup = Utils.findRequiredViewAsType(source, R.id.radio_btn_group, "field 'rGroup'", RadioGroup.class);
    target.switch_smart_dict = Utils.findRequiredViewAsType(source, R.id.switch_smart_dict, "field 'switch_smart_dict'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDictFragment target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields means it no longer holds the views once they are unbound.
    target.ll_change_native_language = null;
    target.tv_native_language = null;
    target.rGroup = null;
    target.switch_smart_dict = null;
  }
}
