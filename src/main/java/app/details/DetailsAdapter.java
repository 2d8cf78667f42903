/*
 * Turns a list of sections, each a title plus an optional list of typed rows, into one flat
 * RecyclerView position space: each section takes one header position, followed by one position
 * per row. getItemCount, getItemViewType and onBindViewHolder all walk the sections with the same
 * running counter, so a position maps to a section index and a row index. The row's type string
 * picks a view-type constant, onCreateViewHolder inflates one layout per constant, and
 * onBindViewHolder fills the holder from the row. Clickable holders forward taps to the
 * ItemClickListener, and binding stores the section and row indexes as view tags for the listener
 * to read. Edit-field rows write typed text back into their ListItem and mirror it into the public
 * comments and email fields.
 */
package app.details;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.model.ListItem;
import com.dorvoria.mobilebanking.model.SectionItem;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.ButtonBinding2;
import app.binding.ButtonPairBinding;
import app.binding.CheckBoxItemBinding;
import app.binding.CheckBoxItemBinding2;
import app.binding.HeaderRowBinding;
import app.binding.IconBinding;
import app.binding.ImageActionBinding;
import app.binding.InputFieldBinding;
import app.binding.NewlineEditBinding;
import app.binding.PhotoBinding;
import app.binding.RecyclerLoadingBinding;
import app.binding.TextPairBinding;
import app.binding.TextPairBinding2;
import app.binding.TextPairDividerBinding;
import app.binding.TripleTextBinding;
import app.choices.DropdownOptions;
import app.document.DocumentGroup;
import com.bumptech.glide.Glide;
import app.util2.TextFormatter;

import java.util.List;

/**
 * Uses the raw Adapter type, so onBindViewHolder casts each holder to a concrete class; a cast
 * only succeeds because onCreateViewHolder built the holder from the same view type that
 * getItemViewType returned for that position, so the type strings tested in both methods must stay
 * in step.
 */
public class DetailsAdapter extends RecyclerView.Adapter {
    /**
     * View-type constants returned by getItemViewType and matched in onCreateViewHolder; they must
     * stay distinct from each other and from 0, which super.getItemViewType returns and which
     * falls through to DefaultViewHolder.
     */
    private static final int SECTION_HEADER = 1;
    private static final int NEW_LINE = 2;
    private static final int NEW_LINE_EDIT = 3;
    private static final int BORROWER_PHOTO = 4;
    private static final int CHECKBOX = 5;
    private static final int KYC = 6;
    private static final int DETAILS_HEADER = 7;
    private static final int DETAILS_LINK = 8;
    private static final int DETAILS_ITEM = 9;
    private static final int DETAILS_SIGNATURE = 10;
    private static final int DETAILS_FOOTER = 11;

    /**
     * Shared by the reason and email rows; the item type only changes the length filter applied at
     * bind time.
     */
    private static final int DETAILS_EDIT_FIELD = 12;

    /**
     * The requested and current schedule rows get separate view types but the same layout and
     * holder, and onBindViewHolder fills both the same way.
     */
    private static final int DETAILS_REQUESTED_SCHEDULE = 13;
    private static final int DETAILS_CURRENT_SCHEDULE = 14;

    private static final int DETAILS_LINK_CHECKBOX = 15;
    private static final int DETAILS_SELFIE = 16;
    /**
     * Start empty and are updated in two places: on bind from the row's description when its title
     * is "Comments" or "Email Address", and when an edit field loses focus.
     */
    public String comments = "", email = "";
    /**
     * May be null; every click path checks it before calling, so a null listener makes taps do
     * nothing.
     */
    private ItemClickListener listener;
    /**
     * Raw list whose elements are cast to SectionItem on every access; getItemCount and
     * getItemViewType tolerate null, while onBindViewHolder reads it directly, which is reached
     * only when the count is above zero.
     */
    private List items;
    private final Activity activity;
    /**
     * Set only in EditFieldViewHolder's focus listener when a field gains focus, so it keeps
     * pointing at the last focused field, which on a recycled holder may now show a different row.
     */
    private TextInputEditText focusedInput;
    /**
     * Built once in the constructor with the activity as context and made non-cancelable, so the
     * back key cannot dismiss it.
     */
    private final ProgressDialog progressDialog;

    /**
     * Click path for KYC attachment rows: the inner AttachmentAdapter's callback lands here with
     * the outer section and row captured at bind time, which are written into the clicked view's
     * tags so the listener can find the DocumentGroup. Nothing is tagged or sent when no listener
     * is set.
     */
    private void dispatchClick(int section, int item, View view, int type, int document) {
        if (listener != null) {
            view.setTag(R.id.TAG_SECTION_POSITION, section);
            view.setTag(R.id.TAG_ITEM_POSITION, item);
            // The int passed here is the attachment adapter's click position, not this adapter's
            // position, unlike the holders' onClick methods, which pass getAdapterPosition.
            listener.onItemClick(view, type);
        }
    }

    /**
     * Clearing focus makes Android call the focus listener with isFocused false, which copies the
     * field's text into comments or email, so calling this before reading those fields captures
     * text still being typed.
     */
    public void clearInputFocus() {
        if (focusedInput != null) {
            focusedInput.clearFocus();
        }
    }

    @Override
    public int getItemCount() {
        // One header per section plus every row. For example, sections with 3 rows, null rows and
        // 2 rows give 3 headers + 5 rows = 8 positions; a section with null rows adds only its
        // header.
        int totalItems = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                totalItems++; // for the section title
                SectionItem sectionItem = (SectionItem) items.get(i);
                if (sectionItem.getItems() != null) {
                    totalItems += sectionItem.getItems().size();
                }
            }
        }
        return totalItems;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            // Starts at -1 so the first increment puts section 0's header at position 0. With row
            // counts 3 and 2: header 0, rows 1–3, the counter moves to 3, then header 4 and rows
            // 5–6; position 5 matches j = 0 because 4 + 0 + 1 = 5.
            int totalItems = -1;
            for (int i = 0; i < items.size(); i++) {
                totalItems++;
                if (position == totalItems) {
                    return SECTION_HEADER;
                }

                SectionItem item = (SectionItem) items.get(i);
                if (item.getItems() != null) {
                    // The range check skips the row loop for sections that cannot contain the
                    // position; inside, the row index j satisfies position == totalItems + j + 1.
                    if (position > totalItems && position <= (totalItems + item.getItems().size())) {
                        for (int j = 0; j < item.getItems().size(); j++) {
                            ListItem listItem = (ListItem) item.getItems().get(j);
                            if (position == (totalItems + j + 1)) {
                                if ("item_type_item_newline".equals(listItem.getItemType())) {
                                    return NEW_LINE;
                                } else if ("item_type_item_newline_edit".equals(listItem.getItemType())) {
                                    return NEW_LINE_EDIT;
                                } else if ("item_type_borrower_photo".equals(listItem.getItemType())) {
                                    return BORROWER_PHOTO;
                                } else if ("item_type_checkbox".equals(listItem.getItemType())) {
                                    return CHECKBOX;
                                } else if ("item_type_kyc_document".equals(listItem.getItemType())) {
                                    return KYC;
                                } else if ("item_type_details_header".equals(listItem.getItemType())) {
                                    return DETAILS_HEADER;
                                } else if ("item_type_details_link".equals(listItem.getItemType())) {
                                    return DETAILS_LINK;
                                } else if ("item_type_details_item".equals(listItem.getItemType()) ||
                                        "item_type_note_item".equals(listItem.getItemType()) ||
                                        "item_type_details_without_separator_item".equals(listItem.getItemType()) ||
                                        "item_type_details_header_item".equals(listItem.getItemType()) ||
                                        "item_type_details_terms_and_conditions_item".equals(listItem.getItemType())) {
                                    // The terms-and-conditions type shares DETAILS_ITEM's layout,
                                    // but onBindViewHolder fills it in its own branch rather than
                                    // the branch for the other four strings.
                                    return DETAILS_ITEM;
                                } else if ("item_type_details_signature".equals(listItem.getItemType())) {
                                    return DETAILS_SIGNATURE;
                                } else if ("item_type_details_selfie_timestamp".equals(listItem.getItemType())) {
                                    return DETAILS_SELFIE;
                                } else if ("item_type_details_footer".equals(listItem.getItemType())) {
                                    return DETAILS_FOOTER;
                                } else if ("item_type_details_checkbox_link".equals(listItem.getItemType())) {
                                    return DETAILS_LINK_CHECKBOX;
                                } else if ("item_type_details_reason".equals(listItem.getItemType()) || "item_type_details_email".equals(listItem.getItemType())) {
                                    return DETAILS_EDIT_FIELD;
                                } else if ("item_type_details_requested_schedule".equals(listItem.getItemType())) {
                                    return DETAILS_REQUESTED_SCHEDULE;
                                } else if ("item_type_details_current_schedule".equals(listItem.getItemType())) {
                                    return DETAILS_CURRENT_SCHEDULE;
                                }
                            }
                        }
                    }
                    // Moves the counter past this section's rows; a section with null rows adds
                    // nothing beyond its header, matching getItemCount.
                    totalItems += item.getItems().size();
                }
            }
        }
        // Reached for a row whose type string matches none of the checks, or a position outside
        // every section; RecyclerView's default 0 is mapped to DefaultViewHolder, and
        // onBindViewHolder's final else fills it with title and description.
        return super.getItemViewType(position);
    }

    /**
     * position is this adapter's position for taps on holder views, but the attachment adapter's
     * click position for KYC rows; the section and row tags on the view locate the item in both
     * cases where binding set them.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The list may be null, which yields zero items until setItems supplies one; the listener may
     * also be null.
     */
    public DetailsAdapter(Activity activity, List sectionItemList, ItemClickListener listener) {
        this.activity = activity;
        this.items = sectionItemList;
        this.listener = listener;
        // The dialog is built with the activity, so the adapter must be created with a live
        // Activity.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
    }

    /**
     * Every position can shift when sections change, so the whole list is invalidated instead of
     * computing ranges.
     */
    public void setItems(List sectionItemList) {
        this.items = sectionItemList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Same -1 counter as getItemViewType, but here it is incremented once per row instead of
        // jumping by the section's row count; both give identical positions, and each branch
        // returns right after binding the match.
        int totalItems = -1;
        for (int i = 0; i < items.size(); i++) {
            totalItems++;
            SectionItem sectionItem = (SectionItem) items.get(i);
            if (position == totalItems) {
                // A hidden section still takes its header position; only the title and divider are
                // set to GONE. Both branches set visibility because the holder may be reused from
                // a visible section.
                if (sectionItem.isVisible()) {
                    ((SectionViewHolder) holder).titleView.setVisibility(View.VISIBLE);
                    ((SectionViewHolder) holder).divider.setVisibility(View.VISIBLE);
                    ((SectionViewHolder) holder).titleView.setText(sectionItem.getTitle());
                } else {
                    ((SectionViewHolder) holder).titleView.setVisibility(View.GONE);
                    ((SectionViewHolder) holder).divider.setVisibility(View.GONE);
                }
                return;
            }

            if (sectionItem.getItems() != null) {
                for (int j = 0; j < sectionItem.getItems().size(); j++) {
                    totalItems++;
                    if (position == totalItems) {
                        ListItem item = (ListItem) sectionItem.getItems().get(j);
                        // Plain and edit newline rows share NewlineEditViewHolder, so each branch
                        // sets the button and hint visibility explicitly or a recycled holder
                        // would keep the other variant's state.
                        if ("item_type_item_newline".equals(item.getItemType())) {
                            ((NewlineEditViewHolder) holder).title.setText(item.getTitle());
                            ((NewlineEditViewHolder) holder).description.setText(item.getDesc());
                            ((NewlineEditViewHolder) holder).actionButton.setVisibility(View.GONE);
                            ((NewlineEditViewHolder) holder).hint.setVisibility(View.GONE);
                        } else if ("item_type_item_newline_edit".equals(item.getItemType())) {
                            ((NewlineEditViewHolder) holder).title.setText(item.getTitle());
                            ((NewlineEditViewHolder) holder).description.setText(item.getDesc());
                            // The hint shows only when the free field equals the localized
                            // tap_to_fill text exactly; the string comes from resources, so the
                            // compared value follows the device language.
                            if (activity.getResources().getString(R.string.tap_to_fill).equals(item.getFreeField())) {
                                ((NewlineEditViewHolder) holder).hint.setVisibility(View.VISIBLE);
                            } else {
                                ((NewlineEditViewHolder) holder).hint.setVisibility(View.GONE);
                            }
                            ((NewlineEditViewHolder) holder).actionButton.setVisibility(View.VISIBLE);
                            ((NewlineEditViewHolder) holder).actionButton.setTag(R.id.TAG_SECTION_POSITION, i);
                            ((NewlineEditViewHolder) holder).actionButton.setTag(R.id.TAG_ITEM_POSITION, j);
                        } else if ("item_type_borrower_photo".equals(item.getItemType())) {
                            // The description carries the photo as Base64 text; Base64.decode
                            // throws IllegalArgumentException for malformed input, and Glide loads
                            // the decoded byte array into the button.
                            byte[] decodedString = Base64.decode(item.getDesc(), Base64.DEFAULT);
                            Glide.with(activity).load(decodedString).into(((PhotoViewHolder) holder).photoButton);
                            ((PhotoViewHolder) holder).photoButton.setTag(R.id.TAG_SECTION_POSITION, i);
                            ((PhotoViewHolder) holder).photoButton.setTag(R.id.TAG_ITEM_POSITION, j);
                            ((PhotoViewHolder) holder).label.setText(item.getTitle());
                        } else if ("item_type_kyc_document".equals(item.getItemType())) {
                            // This row type requires a DocumentGroup in the free object; any other
                            // object fails the cast.
                            DocumentGroup group = (DocumentGroup) item.getFreeObject();
                            ((DocumentViewHolder) holder).titleView.setText(group.getName());
                            // Mode passed to AttachmentAdapter: it stays 1 when the group name is
                            // found in the DropdownOptions.getOptions(21) lookup or equals
                            // "Company ID", and becomes 2 otherwise.
                            int type = 1;
                            if (DropdownOptions.getOptions(21).get(group.getName()) == null &&
                                    !"Company ID".equals(group.getName())) {
                                type = 2;
                            }
                            // The lambda runs later, on an attachment tap, and Java only captures
                            // effectively final locals, so the loop indexes are copied here as
                            // they are at bind time.
                            final int sectionIndex = i;
                            final int itemIndex = j;
                            ((DocumentViewHolder) holder).documentAdapter = new AttachmentAdapter(activity, group.getDocuments(), type, (view, clickPosition, document) -> dispatchClick(sectionIndex, itemIndex, view, clickPosition, document));
                            ((DocumentViewHolder) holder).recyclerView.setAdapter(((DocumentViewHolder) holder).documentAdapter);
                        } else if ("item_type_checkbox".equals(item.getItemType())) {
                            ((CheckBoxViewHolder) holder).checkBox.setText(item.getTitle());
                            ((CheckBoxViewHolder) holder).checkBox.setChecked("Y".equals(item.getDesc()));
                            ((CheckBoxViewHolder) holder).checkBox.setTag(R.id.TAG_SECTION_POSITION, i);
                            ((CheckBoxViewHolder) holder).checkBox.setTag(R.id.TAG_ITEM_POSITION, j);
                        } else if ("item_type_details_header".equals(item.getItemType())) {
                            // A blank title hides the title view so only the description takes
                            // space; the description is set either way.
                            if (TextFormatter.isBlank(item.getTitle())) {
                                ((HeaderViewHolder) holder).title.setVisibility(View.GONE);
                            } else {
                                ((HeaderViewHolder) holder).title.setVisibility(View.VISIBLE);
                                ((HeaderViewHolder) holder).title.setText(item.getTitle());
                            }
                            ((HeaderViewHolder) holder).description.setText(item.getDesc());
                        } else if ("item_type_details_link".equals(item.getItemType())) {
                            ((LinkViewHolder) holder).linkButton.setText(item.getTitle());
                            ((LinkViewHolder) holder).linkButton.setTag(2131953563, i);
                            ((LinkViewHolder) holder).linkButton.setTag(2131953562, j);
                        } else if ("item_type_details_item".equals(item.getItemType()) ||
                                "item_type_note_item".equals(item.getItemType()) ||
                                "item_type_details_without_separator_item".equals(item.getItemType()) ||
                                "item_type_details_header_item".equals(item.getItemType())) {
                            ((DetailViewHolder) holder).title.setText(item.getTitle());
                            ((DetailViewHolder) holder).title.setGravity(Gravity.LEFT);
                            // The gravity is reset to LEFT first because the terms-and-conditions
                            // branch sets CENTER on the same holder class, and a recycled holder
                            // would keep it. A blank title is still set but hidden.
                            if (TextFormatter.isBlank(item.getTitle())) {
                                ((DetailViewHolder) holder).title.setVisibility(View.GONE);
                            } else {
                                ((DetailViewHolder) holder).title.setVisibility(View.VISIBLE);
                            }
                            // Header items get bold 16sp text in the primary color, the rest
                            // normal 13sp grey; both branches set all three properties so recycled
                            // holders never mix styles.
                            if ("item_type_details_header_item".equals(item.getItemType())) {
                                ((DetailViewHolder) holder).title.setTypeface(((DetailViewHolder) holder).description.getTypeface(), Typeface.BOLD);
                                ((DetailViewHolder) holder).title.setTextColor(activity.getResources().getColor(R.color.primaryColor));
                                ((DetailViewHolder) holder).title.setTextSize(16);
                            } else {
                                ((DetailViewHolder) holder).title.setTypeface(((DetailViewHolder) holder).description.getTypeface(), Typeface.NORMAL);
                                ((DetailViewHolder) holder).title.setTextColor(activity.getResources().getColor(R.color.grey));
                                ((DetailViewHolder) holder).title.setTextSize(13);
                            }
                            // Only header items hide a blank description; the other types show "-"
                            // instead, so a details row with description "" displays "-".
                            if ("item_type_details_header_item".equals(item.getItemType())
                                    && TextFormatter.isBlank(item.getDesc())) {
                                ((DetailViewHolder) holder).description.setVisibility(View.GONE);
                            } else {
                                ((DetailViewHolder) holder).description.setVisibility(View.VISIBLE);
                                if (TextFormatter.isBlank(item.getDesc())) {
                                    ((DetailViewHolder) holder).description.setText("-");
                                } else {
                                    ((DetailViewHolder) holder).description.setText(item.getDesc());
                                }
                            }

                            // Separators are hidden for the without-separator and header variants
                            // and shown for all others, including notes until the step below.
                            if ("item_type_details_without_separator_item".equals(item.getItemType()) ||
                                    "item_type_details_header_item".equals(item.getItemType())) {
                                ((DetailViewHolder) holder).separator.setVisibility(View.GONE);
                            } else {
                                ((DetailViewHolder) holder).separator.setVisibility(View.VISIBLE);
                            }

                            // Runs after the steps above, so for note items it overrides the
                            // separator (hidden) and the title style (italic) that were set
                            // earlier.
                            if ("item_type_note_item".equals(item.getItemType())) {
                                ((DetailViewHolder) holder).separator.setVisibility(View.GONE);
                                ((DetailViewHolder) holder).title.setTypeface(((DetailViewHolder) holder).description.getTypeface(), Typeface.ITALIC);
                            }
                        } else if ("item_type_details_terms_and_conditions_item".equals(item.getItemType())) {
                            ((DetailViewHolder) holder).title.setText(item.getTitle());
                            ((DetailViewHolder) holder).title.setTypeface(((DetailViewHolder) holder).description.getTypeface(), Typeface.BOLD);
                            ((DetailViewHolder) holder).title.setTextColor(activity.getResources().getColor(R.color.primaryColor));
                            ((DetailViewHolder) holder).title.setTextSize(16);
                            ((DetailViewHolder) holder).title.setGravity(Gravity.CENTER);
                            ((DetailViewHolder) holder).title.setVisibility(View.VISIBLE);
                            ((DetailViewHolder) holder).description.setVisibility(View.VISIBLE);
                            // The description must be non-null here, since equals is called on it;
                            // "REM" selects the return variant of the terms text and any other
                            // value the standard one.
                            if (item.getDesc().equals("REM")) {
                                ((DetailViewHolder) holder).description.setText(R.string.description_terms_and_conditions_return);
                            } else {
                                ((DetailViewHolder) holder).description.setText(R.string.description_terms_and_conditions);
                            }

                            ((DetailViewHolder) holder).separator.setVisibility(View.GONE);
                        } else if ("item_type_details_signature".equals(item.getItemType())) {

                            // A null or whitespace-only description clears the image so a recycled
                            // holder does not keep showing an earlier signature.
                            if (item.getDesc() != null && !"".equals(item.getDesc().trim())) {
                                byte[] decodedString = Base64.decode(item.getDesc(), Base64.DEFAULT);
                                Glide.with(activity).load(decodedString).into(((SignatureViewHolder) holder).signatureView);
                            } else {
                                ((SignatureViewHolder) holder).signatureView.setImageBitmap(null);
                            }
                            ((SignatureViewHolder) holder).signatureView.setTag(2131953563, i);
                            ((SignatureViewHolder) holder).signatureView.setTag(2131953562, j);
                        } else if ("item_type_details_selfie_timestamp".equals(item.getItemType())) {
                            // The description is passed to Glide as a string model; when blank,
                            // clear cancels any pending load into this view and empties it, which
                            // matters for reused holders.
                            if (!TextFormatter.isBlank(item.getDesc())) {
                                Glide.with(activity).load(item.getDesc()).into(((SelfieViewHolder) holder).binding.iconImage);
                            } else {
                                Glide.with(activity).clear(((SelfieViewHolder) holder).binding.iconImage);
                            }
                            ((SelfieViewHolder) holder).binding.iconImage.setTag(2131953563, i);
                            ((SelfieViewHolder) holder).binding.iconImage.setTag(2131953562, j);
                        } else if ("item_type_details_footer".equals(item.getItemType())) {
                            // The title drives the holder's firstButton and the description its
                            // secondButton; a blank value hides that button. TAG_BUTTON_TYPE is 1
                            // for the title button and 0 for the description button so the shared
                            // click handler's listener can tell them apart.
                            if (TextFormatter.isBlank(item.getTitle())) {
                                ((FooterViewHolder) holder).firstButton.setVisibility(View.GONE);
                            } else {
                                ((FooterViewHolder) holder).firstButton.setVisibility(View.VISIBLE);
                                ((FooterViewHolder) holder).firstButton.setText(item.getTitle());
                                ((FooterViewHolder) holder).firstButton.setTag(2131953563, i);
                                ((FooterViewHolder) holder).firstButton.setTag(2131953562, j);
                                ((FooterViewHolder) holder).firstButton.setTag(R.id.TAG_BUTTON_TYPE, 1);
                            }

                            // Tags are written only when the button is shown; a hidden button
                            // keeps old tags but cannot be tapped.
                            if (TextFormatter.isBlank(item.getDesc())) {
                                ((FooterViewHolder) holder).secondButton.setVisibility(View.GONE);
                            } else {
                                ((FooterViewHolder) holder).secondButton.setVisibility(View.VISIBLE);
                                ((FooterViewHolder) holder).secondButton.setText(item.getDesc());
                                ((FooterViewHolder) holder).secondButton.setTag(2131953563, i);
                                ((FooterViewHolder) holder).secondButton.setTag(2131953562, j);
                                ((FooterViewHolder) holder).secondButton.setTag(R.id.TAG_BUTTON_TYPE, 0);
                            }
                        } else if ("item_type_details_checkbox_link".equals(item.getItemType())) {
                            ((CheckboxLinkViewHolder) holder).linkText.setText(item.getTextviewLink());
                            ((CheckboxLinkViewHolder) holder).linkText.setMovementMethod(LinkMovementMethod.getInstance());
                            ((CheckboxLinkViewHolder) holder).linkText.setTag(2131953562, j);
                            ((CheckboxLinkViewHolder) holder).checkBox.setTag(2131953562, j);
                            ((CheckboxLinkViewHolder) holder).checkBox.setTag(R.id.TAG_BUTTON_TYPE, item.getDesc());
                        } else if ("item_type_details_reason".equals(item.getItemType()) || "item_type_details_email".equals(item.getItemType())) {
                            // Unset while the row is filled, so only the user's typing reaches the item.
                            ((EditFieldViewHolder) holder).item = null;
                            ((EditFieldViewHolder) holder).inputField.setText(item.getDesc());
                            ((EditFieldViewHolder) holder).labelView.setText(item.getTitle());
                            // Keeps the public fields equal to the bound value (the text last
                            // typed, which the holder keeps in the item) even if the field never
                            // gains or loses focus. The match is on the title text, not the item
                            // type.
                            if ("Comments".equals(item.getTitle())) {
                                comments = item.getDesc();
                            } else if ("Email Address".equals(item.getTitle())) {
                                email = item.getDesc();
                            }
                            // setFilters replaces the whole filter array, so each bind installs
                            // the limit for this row's type: 150 characters for reason rows, 40
                            // for email rows.
                            if ("item_type_details_reason".equals(item.getItemType())) {
                                ((EditFieldViewHolder) holder).inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
                            } else if ("item_type_details_email".equals(item.getItemType())) {
                                ((EditFieldViewHolder) holder).inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                            }
                            // The order matters: setText above fires the TextWatcher, whose
                            // onTextChanged clears the error, so the error has to be set after the
                            // text. A description of "ERROR" marks the field as required; the
                            // description must be non-null.
                            if (item.getDesc().equals("ERROR")) {
                                ((EditFieldViewHolder) holder).inputField.setError("Field is required.");
                            } else {
                                ((EditFieldViewHolder) holder).inputField.setError(null);
                            }
                            ((EditFieldViewHolder) holder).item = item;
                        } else if ("item_type_details_requested_schedule".equals(item.getItemType()) ||
                                "item_type_details_current_schedule".equals(item.getItemType())) {
                            ((ScheduleViewHolder) holder).title.setText(item.getTitle());
                            ((ScheduleViewHolder) holder).description.setText(item.getDesc());
                            ((ScheduleViewHolder) holder).actionView.setTag(2131953563, i);
                            ((ScheduleViewHolder) holder).actionView.setTag(2131953562, j);
                        } else {
                            ((DefaultViewHolder) holder).title.setText(item.getTitle());
                            ((DefaultViewHolder) holder).description.setText(item.getDesc());
                        }
                        // Stops the walk once the matching row is bound; the remaining sections
                        // cannot match.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Each view type inflates its own binding with attachToRoot false, because RecyclerView
        // attaches the item view itself.
        if (viewType == SECTION_HEADER) {
            HeaderRowBinding binding = HeaderRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SectionViewHolder(binding);
        } else if (viewType == BORROWER_PHOTO) {
            PhotoBinding binding = PhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PhotoViewHolder(binding);
        } else if (viewType == CHECKBOX) {
            CheckBoxItemBinding2 binding = CheckBoxItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CheckBoxViewHolder(binding);
        } else if (viewType == KYC) {
            RecyclerLoadingBinding binding = RecyclerLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DocumentViewHolder(binding);
        } else if (viewType == NEW_LINE || viewType == NEW_LINE_EDIT) {
            NewlineEditBinding binding = NewlineEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NewlineEditViewHolder(binding);
        } else if (viewType == DETAILS_HEADER) {
            TextPairBinding binding = TextPairBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        } else if (viewType == DETAILS_LINK) {
            ButtonBinding2 binding = ButtonBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LinkViewHolder(binding);
        } else if (viewType == DETAILS_ITEM) {
            TextPairDividerBinding binding = TextPairDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DetailViewHolder(binding);
        } else if (viewType == DETAILS_SIGNATURE) {
            ImageActionBinding binding = ImageActionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SignatureViewHolder(binding);
        } else if (viewType == DETAILS_FOOTER) {
            ButtonPairBinding binding = ButtonPairBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FooterViewHolder(binding);
        } else if (viewType == DETAILS_LINK_CHECKBOX) {
            CheckBoxItemBinding binding = CheckBoxItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CheckboxLinkViewHolder(binding);
        } else if (viewType == DETAILS_EDIT_FIELD) {
            InputFieldBinding binding = InputFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EditFieldViewHolder(binding);
        } else if (viewType == DETAILS_REQUESTED_SCHEDULE) {
            // The requested and current schedule types inflate the same layout into the same
            // holder class.
            TripleTextBinding binding = TripleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ScheduleViewHolder(binding);
        } else if (viewType == DETAILS_CURRENT_SCHEDULE) {
            TripleTextBinding binding = TripleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ScheduleViewHolder(binding);
        } else if (viewType == DETAILS_SELFIE) {
            IconBinding binding = IconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SelfieViewHolder(binding);
        }

        // Fallback for view type 0, the value getItemViewType returns for unrecognized rows.
        TextPairBinding2 binding = TextPairBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DefaultViewHolder(binding);
    }


    /**
     * Header row holder; onBindViewHolder sets the title text and toggles the title and divider
     * together.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View divider;

        public SectionViewHolder(HeaderRowBinding binding) {
            super(binding.getRoot());
            titleView = binding.titleView;
            divider = binding.dividerView;
        }
    }

    /**
     * getAdapterPosition may be RecyclerView.NO_POSITION if the data changed and layout has not
     * run yet; the section and row tags set on the button at bind time carry the item's location
     * as well.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageButton photoButton;
        public TextView label;

        public PhotoViewHolder(PhotoBinding binding) {
            super(binding.getRoot());
            photoButton = binding.photoButton;
            label = binding.label;
            photoButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * The tap forwards only the adapter position; the checkbox's own checked state and its section
     * and row tags are left for the listener to read.
     */
    class CheckBoxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckBox checkBox;

        public CheckBoxViewHolder(CheckBoxItemBinding2 binding) {
            super(binding.getRoot());
            checkBox = binding.checkBox;
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Holds one KYC document group; each bind replaces the inner AttachmentAdapter, while the
     * horizontal layout manager is set once per holder.
     */
    class DocumentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public AttachmentAdapter documentAdapter;
        public RecyclerView recyclerView;

        public DocumentViewHolder(RecyclerLoadingBinding binding) {
            super(binding.getRoot());
            // The title text goes into the binding's emptyText view.
            titleView = binding.emptyText;
            recyclerView = binding.recyclerView;
            LinearLayoutManager linearLayoutManager
                    = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Only the action button is clickable, and binding hides it for plain newline rows, so only
     * edit rows can raise this click.
     */
    class NewlineEditViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title, description, hint;
        public Button actionButton;

        public NewlineEditViewHolder(NewlineEditBinding binding) {
            super(binding.getRoot());
            title = binding.title;
            description = binding.description;
            hint = binding.hint;
            actionButton = binding.actionButton;
            actionButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Holder for details header rows, mapping the binding's label to the title and value to the
     * description.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView title, description;

        public HeaderViewHolder(TextPairBinding binding) {
            super(binding.getRoot());
            title = binding.label;
            description = binding.value;
        }
    }

    /**
     * A tap passes the adapter position; the section and row indexes are tagged on the button at
     * bind time.
     */
    class LinkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Button linkButton;

        public LinkViewHolder(ButtonBinding2 binding) {
            super(binding.getRoot());
            linkButton = binding.actionButton;
            linkButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * The binding's fields are cross-mapped: title shows in the value view and description in the
     * label view, so layout edits must keep this pairing.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView title, description;
        public View separator;

        public DetailViewHolder(TextPairDividerBinding binding) {
            super(binding.getRoot());
            title = binding.value;
            description = binding.label;
            separator = binding.divider;
        }
    }

    /**
     * Signature image button; onBindViewHolder loads the Base64 image or clears it, and tags the
     * view with the row's location.
     */
    class SignatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageButton signatureView;

        public SignatureViewHolder(ImageActionBinding binding) {
            super(binding.getRoot());
            signatureView = binding.actionButton;
            signatureView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Both buttons share one onClick; the listener tells them apart by the TAG_BUTTON_TYPE tag set
     * at bind time.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Button firstButton, secondButton;

        public FooterViewHolder(ButtonPairBinding binding) {
            super(binding.getRoot());
            // Cross-wired: the holder's firstButton is the layout's secondButton view and vice
            // versa, so the title-driven button is the layout's second one.
            firstButton = binding.secondButton;
            firstButton.setOnClickListener(this);
            secondButton = binding.firstButton;
            secondButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * The checkbox and the link text both route to the same onClick; at bind time the checkbox's
     * TAG_BUTTON_TYPE tag carries the row's description, and the text gets LinkMovementMethod so
     * link spans respond to taps.
     */
    class CheckboxLinkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatTextView linkText;
        public android.widget.CheckBox checkBox;

        public CheckboxLinkViewHolder(CheckBoxItemBinding binding) {
            super(binding.getRoot());
            checkBox = binding.checkBox;
            checkBox.setOnClickListener(this);
            linkText = binding.titleText;
            linkText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Edit row for reason and email items; it stays bound to one ListItem at a time through the
     * item field.
     */
    class EditFieldViewHolder extends RecyclerView.ViewHolder {
        public TextInputEditText inputField;
        public TextView labelView;
        // The item bound to this row; typed text is kept in its description, so a rebind shows it.
        ListItem item;

        public EditFieldViewHolder(InputFieldBinding binding) {
            super(binding.getRoot());
            inputField = binding.inputEditText;
            labelView = binding.textView;
            inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any text change, typed or set during binding, removes the error, which is
                    // why binding sets the error after the text.
                    inputField.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every edit and stores the whole current text, so the item's
                    // description always equals what the field shows once binding has assigned the
                    // item.
                    if (item != null) {
                        item.setDesc(s.toString());
                    }
                }
            });

            // The comments and email fields are matched by the label's current text. On focus loss
            // the field's text is copied into the matching public field; on gaining focus this
            // field becomes the one clearInputFocus will clear.
            inputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean isFocused) {
                    if (!isFocused) {
                        if ("Comments".equals(labelView.getText().toString())) {
                            getDetailsAdapter().comments = inputField.getText().toString();
                        } else if ("Email Address".equals(labelView.getText().toString())) {
                            getDetailsAdapter().email = inputField.getText().toString();
                        }
                    } else {
                        focusedInput = inputField;
                    }
                }
            });
        }

        /**
         * Gives the anonymous listeners a way to reach the enclosing adapter, since this inside
         * them refers to the listener object.
         */
        final DetailsAdapter getDetailsAdapter() {
            return DetailsAdapter.this;
        }
    }

    /**
     * Field mapping: title is thirdText, description is firstText and actionView is secondText;
     * only actionView responds to taps, with the section and row tags set at bind time.
     */
    class ScheduleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title, description, actionView;

        public ScheduleViewHolder(TripleTextBinding binding) {
            super(binding.getRoot());
            title = binding.thirdText;
            description = binding.firstText;
            actionView = binding.secondText;
            actionView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Keeps the whole binding, and onBindViewHolder reaches the image through it; only the image
     * is clickable.
     */
    class SelfieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public IconBinding binding;

        public SelfieViewHolder(IconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.iconImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Used for view type 0; title shows in the binding's subtitleText and description in its
     * titleText.
     */
    class DefaultViewHolder extends RecyclerView.ViewHolder {
        public TextView title, description;

        public DefaultViewHolder(TextPairBinding2 binding) {
            super(binding.getRoot());
            title = binding.subtitleText;
            description = binding.titleText;
        }
    }
}
