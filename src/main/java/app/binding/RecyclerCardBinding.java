/*
 * Gives typed access to 34 views inside one inflated layout whose root is a LinearLayout: cards,
 * buttons, images, text views, layouts and several RecyclerViews. inflate creates the tree from a
 * layout resource and passes the root to bind. bind finds every view by id in a fixed order and
 * throws a NullPointerException naming the first one missing, so a returned binding holds all 34.
 * The first 17 lookups share one throw site that reads the last tried id, and the other 17 throw
 * in place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

public final class RecyclerCardBinding {
  /**
   * Returned by getRoot; it is the same view bind got, cast to LinearLayout once all lookups
   * passed.
   */
  private final LinearLayout rootView;

  /**
   * First view bind looks for, so a layout without it is reported as missing this card even if
   * other views are missing too.
   */
  public final CardView bottomCard;

  public final Button patientActionsButton;

  public final Button patientsInfoButton;

  public final ImageView patientAuthorImage;

  public final ImageView patientChatsImage;

  public final LinearLayout patientDetailsLayout;

  /**
   * Each RecyclerView field here is only located; this class sets no adapters or layout managers.
   */
  public final RecyclerView patientMessagesRecyclerView;

  public final RecyclerView patientNotificationsRecyclerView;

  public final TextView bottomCardText;

  public final RecyclerView patientRecommendationsRecyclerView;

  public final RecyclerView patientSentimentsRecyclerView;

  public final RecyclerView patientTestsRecyclerView;

  public final CardView middleCard;

  public final CardView patientsActionCard;

  public final Button patientsMessageButton;

  public final CardView topCard;

  /**
   * Last view covered by the shared error path in bind.
   */
  public final TextView patientRatingText;

 /**
  * First of the fields found by lookups that throw in place rather than through the shared path.
  */
 public final RecyclerView borrowerIdentificationList;

 public final RecyclerView remPhotosList;

 /**
  * The view with this id must be an AppCompatImageView or subclass, or the assignment in bind
  * throws ClassCastException.
  */
 public final AppCompatImageView applicantPhotoLayout;

 public final RecyclerView spouseKycDocumentsList;

 /**
  * AppCompatButton is stricter than the Button fields above; a view that is a Button but not an
  * AppCompatButton fails the cast in bind.
  */
 public final AppCompatButton addSpouseDocumentButton;

 public final AppCompatImageView remPhotoLayout;

 public final LinearLayout spouseDocumentLayout;

 public final AppCompatButton captureButton;

 public final TextView kycDocumentsTitle;

 public final TextView spouseKycDocumentsTitle;

 public final AppCompatImageView applicantPhoto;

 public final RecyclerView spouseIdentificationList;

 public final LinearLayout vehicleDocumentsSection;

 public final AppCompatButton addRemPhotoButton;

 public final RecyclerView kycDocumentsList;

 public final AppCompatButton addBorrowerDocumentButton;

 public final LinearLayout borrowerDocumentLayout;

  /**
   * Private, so instances come only from bind. Arguments are stored as given, in the order bind
   * passes them.
   */
  private RecyclerCardBinding(LinearLayout rootView, CardView bottomCard,
      Button patientActionsButton, Button patientsInfoButton,
      ImageView patientAuthorImage, ImageView patientChatsImage,
      LinearLayout patientDetailsLayout,
      RecyclerView patientMessagesRecyclerView,
      RecyclerView patientNotificationsRecyclerView,
      TextView bottomCardText,
      RecyclerView patientRecommendationsRecyclerView,
      RecyclerView patientSentimentsRecyclerView,
      RecyclerView patientTestsRecyclerView, CardView middleCard,
      CardView patientsActionCard, Button patientsMessageButton,
      CardView topCard, TextView patientRatingText, RecyclerView borrowerIdentificationList, RecyclerView remPhotosList, AppCompatImageView applicantPhotoLayout, RecyclerView spouseKycDocumentsList, AppCompatButton addSpouseDocumentButton, AppCompatImageView remPhotoLayout, LinearLayout spouseDocumentLayout, AppCompatButton captureButton, TextView kycDocumentsTitle, TextView spouseKycDocumentsTitle, AppCompatImageView applicantPhoto, RecyclerView spouseIdentificationList, LinearLayout vehicleDocumentsSection, AppCompatButton addRemPhotoButton, RecyclerView kycDocumentsList, AppCompatButton addBorrowerDocumentButton, LinearLayout borrowerDocumentLayout) {
  // Assignment order differs from parameter order; each final field is written once, so the order
  // has no effect.
  this.borrowerIdentificationList = borrowerIdentificationList;
  this.remPhotosList = remPhotosList;
  this.applicantPhotoLayout = applicantPhotoLayout;
  this.spouseKycDocumentsList = spouseKycDocumentsList;
  this.addSpouseDocumentButton = addSpouseDocumentButton;
  this.remPhotoLayout = remPhotoLayout;
  this.spouseDocumentLayout = spouseDocumentLayout;
  this.captureButton = captureButton;
  this.kycDocumentsTitle = kycDocumentsTitle;
  this.spouseKycDocumentsTitle = spouseKycDocumentsTitle;
  this.applicantPhoto = applicantPhoto;
  this.spouseIdentificationList = spouseIdentificationList;
  this.vehicleDocumentsSection = vehicleDocumentsSection;
  this.addRemPhotoButton = addRemPhotoButton;
  this.kycDocumentsList = kycDocumentsList;
  this.addBorrowerDocumentButton = addBorrowerDocumentButton;
  this.borrowerDocumentLayout = borrowerDocumentLayout;
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.patientActionsButton = patientActionsButton;
    this.patientsInfoButton = patientsInfoButton;
    this.patientAuthorImage = patientAuthorImage;
    this.patientChatsImage = patientChatsImage;
    this.patientDetailsLayout = patientDetailsLayout;
    this.patientMessagesRecyclerView = patientMessagesRecyclerView;
    this.patientNotificationsRecyclerView = patientNotificationsRecyclerView;
    this.bottomCardText = bottomCardText;
    this.patientRecommendationsRecyclerView = patientRecommendationsRecyclerView;
    this.patientSentimentsRecyclerView = patientSentimentsRecyclerView;
    this.patientTestsRecyclerView = patientTestsRecyclerView;
    this.middleCard = middleCard;
    this.patientsActionCard = patientsActionCard;
    this.patientsMessageButton = patientsMessageButton;
    this.topCard = topCard;
    // Last assignment; after it all 35 fields, root included, are set.
    this.patientRatingText = patientRatingText;
  }

  /**
   * Returns the stored root; repeated calls give the same instance.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here, so callers always pass a parent argument and an
   * attach flag; the parent may be null when the flag is false.
   */
  public static RecyclerCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout parameters only; attachment is done on the next
    // lines.
    View root = inflater.inflate(2131493193, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already in parent.
    return bind(root);
  }

  /**
   * Finds the 34 views in a fixed order. ViewBindings.findChildViewById searches inside the root's
   * children, so a root that is not a ViewGroup fails at the first lookup.
   */
  public static RecyclerCardBinding bind(View rootView) {
    int id;
    // Each lookup in this block sets id and breaks to the throw below on null, so one throw site
    // serves the first 17 views.
    missingId: {
      // Worked case: with bottomCard present and the next view absent, the break leaves id at
      // 2131296603 and the message names that resource.
      id = 2131296543;
      // The variable's type fixes what findChildViewById casts to. A view with this id of another
      // class fails with ClassCastException here, not with the missing-view message.
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = 2131296603;
      Button patientActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (patientActionsButton == null) {
        break missingId;
      }

      id = 2131296615;
      Button patientsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (patientsInfoButton == null) {
        break missingId;
      }

      id = 2131297348;
      ImageView patientAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (patientAuthorImage == null) {
        break missingId;
      }

      id = 2131297406;
      ImageView patientChatsImage = ViewBindings.findChildViewById(rootView, id);
      if (patientChatsImage == null) {
        break missingId;
      }

      id = 2131298347;
      LinearLayout patientDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsLayout == null) {
        break missingId;
      }

      id = 2131298348;
      // RecyclerView lookups follow the same rule: presence and class are checked, nothing else.
      RecyclerView patientMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientMessagesRecyclerView == null) {
        break missingId;
      }

      id = 2131298349;
      RecyclerView patientNotificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientNotificationsRecyclerView == null) {
        break missingId;
      }

      id = 2131298350;
      TextView bottomCardText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardText == null) {
        break missingId;
      }

      id = 2131298617;
      RecyclerView patientRecommendationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientRecommendationsRecyclerView == null) {
        break missingId;
      }

      id = 2131298621;
      RecyclerView patientSentimentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientSentimentsRecyclerView == null) {
        break missingId;
      }

      id = 2131298631;
      RecyclerView patientTestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientTestsRecyclerView == null) {
        break missingId;
      }

      id = 2131298670;
      CardView middleCard = ViewBindings.findChildViewById(rootView, id);
      if (middleCard == null) {
        break missingId;
      }

      id = 2131298764;
      CardView patientsActionCard = ViewBindings.findChildViewById(rootView, id);
      if (patientsActionCard == null) {
        break missingId;
      }

      id = 2131298839;
      Button patientsMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (patientsMessageButton == null) {
        break missingId;
      }

      id = 2131298841;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      // Last lookup through the shared path; only after it succeeds do the in-place throws below
      // run.
      id = 2131299051;
      TextView patientRatingText = ViewBindings.findChildViewById(rootView, id);
      if (patientRatingText == null) {
        break missingId;
      }

      // From here each missing view throws its own NullPointerException built from this lookup's
      // id, and id is left unchanged.
      RecyclerView borrowerIdentificationList = ViewBindings.findChildViewById(rootView, R.id.borrower_identification_list);
      if (borrowerIdentificationList == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.borrower_identification_list)));
      }
      RecyclerView remPhotosList = ViewBindings.findChildViewById(rootView, R.id.rem_photos_list);
      if (remPhotosList == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rem_photos_list)));
      }
      AppCompatImageView applicantPhotoLayout = ViewBindings.findChildViewById(rootView, R.id.applicant_photo_layout);
      if (applicantPhotoLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.applicant_photo_layout)));
      }
      RecyclerView spouseKycDocumentsList = ViewBindings.findChildViewById(rootView, R.id.spouse_kyc_documents_list);
      if (spouseKycDocumentsList == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_kyc_documents_list)));
      }
      AppCompatButton addSpouseDocumentButton = ViewBindings.findChildViewById(rootView, R.id.add_spouse_document_button);
      if (addSpouseDocumentButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.add_spouse_document_button)));
      }
      AppCompatImageView remPhotoLayout = ViewBindings.findChildViewById(rootView, R.id.rem_photo_layout);
      if (remPhotoLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rem_photo_layout)));
      }
      LinearLayout spouseDocumentLayout = ViewBindings.findChildViewById(rootView, R.id.spouse_document_layout);
      if (spouseDocumentLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_document_layout)));
      }
      // Another AppCompatButton; the same class requirement applies.
      AppCompatButton captureButton = ViewBindings.findChildViewById(rootView, R.id.capture_button);
      if (captureButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.capture_button)));
      }
      TextView kycDocumentsTitle = ViewBindings.findChildViewById(rootView, R.id.kyc_documents_title);
      if (kycDocumentsTitle == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.kyc_documents_title)));
      }
      TextView spouseKycDocumentsTitle = ViewBindings.findChildViewById(rootView, R.id.spouse_kyc_documents_title);
      if (spouseKycDocumentsTitle == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_kyc_documents_title)));
      }
      // applicantPhoto and applicantPhotoLayout use two separate ids, and both views must be
      // AppCompatImageView.
      AppCompatImageView applicantPhoto = ViewBindings.findChildViewById(rootView, R.id.applicant_photo);
      if (applicantPhoto == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.applicant_photo)));
      }
      RecyclerView spouseIdentificationList = ViewBindings.findChildViewById(rootView, R.id.spouse_identification_list);
      if (spouseIdentificationList == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_identification_list)));
      }
      // Must be a LinearLayout or subclass; any other container with this id fails the cast.
      LinearLayout vehicleDocumentsSection = ViewBindings.findChildViewById(rootView, R.id.vehicle_documents_section);
      if (vehicleDocumentsSection == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vehicle_documents_section)));
      }
      AppCompatButton addRemPhotoButton = ViewBindings.findChildViewById(rootView, R.id.add_rem_photo_button);
      if (addRemPhotoButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.add_rem_photo_button)));
      }
      RecyclerView kycDocumentsList = ViewBindings.findChildViewById(rootView, R.id.kyc_documents_list);
      if (kycDocumentsList == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.kyc_documents_list)));
      }
      AppCompatButton addBorrowerDocumentButton = ViewBindings.findChildViewById(rootView, R.id.add_borrower_document_button);
      if (addBorrowerDocumentButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.add_borrower_document_button)));
      }
      // Last lookup; reaching the return means all 34 views were found.
      LinearLayout borrowerDocumentLayout = ViewBindings.findChildViewById(rootView, R.id.borrower_document_layout);
      if (borrowerDocumentLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.borrower_document_layout)));
      }
      // The LinearLayout cast happens only here, so a root of another class fails with
      // ClassCastException after every lookup passed.
      return new RecyclerCardBinding((LinearLayout) rootView, bottomCard, patientActionsButton,
          patientsInfoButton, patientAuthorImage, patientChatsImage, patientDetailsLayout,
          patientMessagesRecyclerView, patientNotificationsRecyclerView, bottomCardText,
          patientRecommendationsRecyclerView, patientSentimentsRecyclerView,
          patientTestsRecyclerView, middleCard, patientsActionCard, patientsMessageButton,
          topCard, patientRatingText, borrowerIdentificationList, remPhotosList, applicantPhotoLayout, spouseKycDocumentsList, addSpouseDocumentButton, remPhotoLayout, spouseDocumentLayout, captureButton, kycDocumentsTitle, spouseKycDocumentsTitle, applicantPhoto, spouseIdentificationList, vehicleDocumentsSection, addRemPhotoButton, kycDocumentsList, addBorrowerDocumentButton, borrowerDocumentLayout);
    }
    // Reached only through a break; getResourceName turns the id still held in id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
