/*
 * Binds the live_input_dailog layout, a ConstraintLayout root that holds a Button and an EditText,
 * exposed as inputSend and inputText. Both inflate overloads inflate the layout, optionally attach
 * it to the parent, and then call bind. bind finds the two children by id and throws a
 * NullPointerException naming the first id it cannot find, so both fields are always non-null.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modlive.R;

public final class LiveInputDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button inputSend;

  @NonNull
  public final EditText inputText;

  private LiveInputDailogBinding(@NonNull ConstraintLayout rootView, @NonNull Button inputSend,
      @NonNull EditText inputText) {
    this.rootView = rootView;
    this.inputSend = inputSend;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInputDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInputDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind receives the layout root
    // rather than the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.live_input_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInputDailogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup, so after a break it names the missing view. inputSend is
    // checked first, so when both views are absent only inputSend appears in the message.
    missingId: {
      id = R.id.inputSend;
      Button inputSend = ViewBindings.findChildViewById(rootView, id);
      if (inputSend == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // children were found.
      return new LiveInputDailogBinding((ConstraintLayout) rootView, inputSend, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
