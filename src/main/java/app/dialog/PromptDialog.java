/*
 * A WidthScaledDialog with two layouts, chosen by constructor. The String constructor sets kind 0
 * and inflates CounterBinding, and the StartAction constructor sets kind 1 and inflates
 * TextTripleBinding. The base class first calls createView, which returns the inflated root in
 * both cases, and then onViewCreated, which casts binding by kind and attaches debounced 200 ms
 * touch listeners. Kind 0 shows content as the label text; No maps to a plain dismiss and Yes maps
 * to callback-then-dismiss, both through DismissAction. Kind 1 wires the Next, No and Privacy
 * buttons to DialogActionTask kinds 0, 1 and 2.
 */
package app.dialog;

import app.binding.CounterBinding;
import app.binding.TextTripleBinding;
import app.ui.callbacks.StartAction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class PromptDialog extends WidthScaledDialog {
    // 0: yes/no prompt, 1: next/no/privacy dialog
    public final int kind;
    /**
     * Holds a String for kind 0, which onViewCreated casts back to set the label, and a
     * StartAction for kind 1.
     */
    public final Object content;
    public final Function0 callback;
    public final ViewDataBinding binding;
    public final View root;

    public PromptDialog(final FragmentActivity activity, final String content, Function0 callback) {
        super(activity);
        kind = 0;
        this.content = content;
        this.callback = callback;
        // Inflated with no parent and not attached; the base class later installs root as the
        // dialog's content view.
        CounterBinding binding = CounterBinding.inflate(LayoutInflater.from(activity), null, false);
        this.binding = binding;
        this.root = binding.getRoot();
    }

    @Override
    public final View createView() {
        switch (kind) {
            case 0 : return root;
            default : return root;
        }
    }

    public PromptDialog(final Context context, final StartAction content, final StartAction callback) {
        super(context);
        kind = 1;
        this.content = content;
        this.callback = callback;
        TextTripleBinding binding = TextTripleBinding.inflate(LayoutInflater.from(context), null, false);
        this.binding = binding;
        this.root = binding.getRoot();
    }

    @Override
    public final void onViewCreated() {
        switch (kind) {
            case 0: {
                final PromptDialog promptDialog = this;
                // This cast holds only because kind 0 is set by the one constructor that inflates
                // CounterBinding.
                CounterBinding binding = (CounterBinding) promptDialog.binding;
                binding.labelText.setText((String) promptDialog.content);
                TextView tvNo = binding.tvNo;
                ViewExtensions.setDebouncedTouchListener(tvNo, 200L, new DismissAction(promptDialog, 0));
                TextView tvYes = binding.tvYes;
                ViewExtensions.setDebouncedTouchListener(tvYes, 200L, new DismissAction(promptDialog, 1));
                return;
            }
            default: {
                final PromptDialog promptDialog = this;
                TextTripleBinding binding = (TextTripleBinding) promptDialog.binding;
                TextView btnNext = binding.btnNext;
                ViewExtensions.setDebouncedTouchListener(btnNext, 200L, new DialogActionTask(promptDialog, 0));
                TextView btnNo = binding.btnNo;
                ViewExtensions.setDebouncedTouchListener(btnNo, 200L, new DialogActionTask(promptDialog, 1));
                TextView btnPrivacy = binding.btnPrivacy;
                ViewExtensions.setDebouncedTouchListener(btnPrivacy, 200L, new DialogActionTask(promptDialog, 2));
                return;
            }
        }
    }
}
