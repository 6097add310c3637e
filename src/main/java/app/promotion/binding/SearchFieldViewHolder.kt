/*
 * Binds a SearchFieldViewModel to an edit-text form and wires the two both ways. The views are set
 * from the model, and bind also stores cancel, focus and error callbacks on the model that write
 * back into this binding. Edits flow through one TextWatcher into searchText and then into the
 * model's textChangedListener. Because rows are reused, bind first strips the watchers and filters
 * left by an earlier item. clear later drops the model's callbacks through item, which holds the
 * last model bound.
 */
package app.promotion.binding

import ui.component.ComponentViewModel
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.ui.binding.EditTextFormBinding
import com.ixsatix.mcdonalds.travel.R
import pagetransform.ViewUtils
import ui.component.SearchFieldViewModel

data class SearchFieldViewHolder(
    val binding: EditTextFormBinding,
    val context: Context
) : BaseItemHolder<ComponentViewModel>(binding) {

    private var item: SearchFieldViewModel? = null

    override fun bind(any: ComponentViewModel) {
        val viewModel = any as SearchFieldViewModel
        item = viewModel

        // Icon
        val icon = viewModel.icon?.let { context.getDrawable(it) }

        //Label
        binding.label.text = viewModel.label

        // Text
        val field = binding.editText
        // The list is copied with toList because the loop removes from textWatchers itself. Each
        // watcher from an earlier bind is also detached from the field, so an old model stops
        // receiving edits.
        field.textWatchers.toList().forEach {
            field.removeTextChangedListener(it)
            field.textWatchers.remove(it)
        }
        field.filters = arrayOf()
        field.imeOptions = viewModel.imeOptions
        field.hint = viewModel.hintSearchText
        binding.editText.text?.clear()
        val searchText = viewModel.searchText
        // Null or empty text leaves the field cleared. Otherwise the whole string gets one color
        // span: Error when isError is set, MainText when it is not.
        if (searchText != null && searchText.isNotEmpty()) {
            val isError = viewModel.isError
            val colorSpan = if (isError) {
                SpannableString(searchText).apply {
                    setSpan(
                        ForegroundColorSpan(context.getColor(R.color.Error)),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                SpannableString(searchText).apply {
                    setSpan(
                        ForegroundColorSpan(context.getColor(R.color.MainText)),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            field.setText(colorSpan, TextView.BufferType.SPANNABLE)
        }
        // RegexFilter
        binding.editText.filters = emptyArray()
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT
        // With a regexFilter, a TextFilter is added and inputType becomes TYPE_NULL. allCaps then
        // appends AllCaps after it, so the filters run in that order.
        viewModel.regexFilter?.let { regex ->
            field.filters = field.filters.plus(TextFilter(regex))
            binding.editText.inputType = InputType.TYPE_NULL
        }
        if (viewModel.allCaps) {
            field.filters = field.filters.plus(InputFilter.AllCaps())
        }

        // Listeners
        viewModel.textChangedListener?.let {
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The caret is saved before updateIconVisibility, which moves the selection to
                    // the end, and restored afterwards so that typing mid-text keeps its place. A
                    // negative selectionEnd means there is no selection, and it is skipped.
                    val cursor = binding.editText.selectionEnd.takeIf { it >= 0 }
                    updateIconVisibility(binding)
                    cursor?.let { binding.editText.setSelection(it) }
                    // The first edit after an error resets isError and passes the text to
                    // ViewUtils.clearFormatting before the model is updated.
                    if (viewModel.isError) {
                        viewModel.isError = false
                        binding.editText.text?.let { text -> ViewUtils.clearFormatting(text) }
                    }
                    viewModel.searchText = s.toString()
                    viewModel.textChangedListener?.invoke(s)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            field.addTextChangedListener(textWatcher)
            field.textWatchers.add(textWatcher)
            field.setOnFocusChangeListener(FocusListener(this))
        } ?: apply {
            // Without a textChangedListener, the field is made unfocusable and no watcher or focus
            // listener is attached.
            binding.editText.isFocusable = false
            binding.editText.clearFocus()
        }
        ViewUtils.setOnClickListener(binding.icon, ClearTextClickListener(viewModel, binding))

        // Views
        // onCancelListener
        viewModel.onCancelListener = {
            binding.editText.setText(viewModel.searchText)
        }
        // onFocusChangedListener
        viewModel.onFocusChangedListener = { hint ->
            viewModel.label = hint
            binding.label.text = hint
        }
        // onErrorChangedListener
        viewModel.onErrorChangedListener = { error ->
            binding.divider.visibility = if (error) View.VISIBLE else View.GONE
            if (error) binding.editText.clearFocus()
        }

        // Icon
        binding.image.setImageDrawable(icon)
        binding.image.visibility = View.VISIBLE

        // OnClickListener
        ViewUtils.setOnClickListener(binding.divider) {
            // When enabled, a tap calls onClickListener with the field, then shows the keyboard
            // and moves the caret to the end.
            if (viewModel.enabled) {
                viewModel.onClickListener?.invoke(field)
                ViewUtils.showKeyboard(field)
                field.text?.let { text -> field.setSelection(text.length) }
            }
        }
    }

    /**
     * Detaches the cancel, focus and error callbacks set in bind, so the view model stops holding this
     * binding.
     */
    override fun clear() {
        item?.onCancelListener = null
        item?.onFocusChangedListener = null
        item?.onErrorChangedListener = null
    }

    fun updateIconVisibility(binding: EditTextFormBinding) {
        // The clear icon shows, and the image hides, only while the field has focus and non-empty
        // text. Null text counts as empty.
        val isOn = binding.editText.hasFocus() && (binding.editText.text?.isNotEmpty() ?: false)
        binding.image.visibility = if (isOn) View.INVISIBLE else View.VISIBLE
        binding.icon.visibility = if (isOn) View.VISIBLE else View.GONE
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
    }
}
