/*
 * Builds the about screen: it inflates a ScrollView layout, resolves eight required child views,
 * fills their text from a key-based CopyProvider for this context, and wires the back, language
 * and email buttons. attachBaseContext wraps the incoming context through ViewUtils before the
 * framework uses it. If any required view is absent, onCreate skips all wiring and reports that
 * view's resource name through Assertions.throwNullPointer.
 */
package com.fenrivan.sample;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.tianzuozhihe.app.R;

import unnamed.ActivityClickListener;
import unnamed.ActivityHelper;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.CopyProvider;
import unnamed.EmailClickListener;
import unnamed.GutterInsetsListener;
import unnamed.InsetsHelper;
import unnamed.ProfileRepository;
import unnamed.ViewUtils;

public final class AboutActivity extends BaseActivity {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   @Override
   public final void attachBaseContext(Context context) {
      // Fails fast with NullPointerException on a null context.
      context.getClass();
      // The wrapped context becomes the activity's base, so resources read later in onCreate come
      // from it.
      super.attachBaseContext(ViewUtils.wrap(context));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ActivityHelper.enableEdgeToEdge(this);
      // Inflated with a null parent and attachToRoot false; the root is attached afterwards by
      // setContentView.
      View view = this.getLayoutInflater().inflate(R.layout.activity_about, null, false);
      // missingId is set to each view's ID just before its lookup, so on failure it names the
      // first view not found. Example: if aboutBody and aboutTitle resolve but backButton does
      // not, control falls out of the nested checks with missingId equal to R.id.backButton.
      int missingId = R.id.aboutBody;
      TextView aboutBody = (TextView)ViewUtils.findChildViewById(view, R.id.aboutBody);
      if (aboutBody != null) {
         missingId = R.id.aboutTitle;
         TextView aboutTitle = (TextView)ViewUtils.findChildViewById(view, R.id.aboutTitle);
         if (aboutTitle != null) {
            missingId = R.id.backButton;
            MaterialButton backButton = (MaterialButton)ViewUtils.findChildViewById(view, R.id.backButton);
            if (backButton != null) {
               missingId = R.id.buildInfo;
               TextView buildInfo = (TextView)ViewUtils.findChildViewById(view, R.id.buildInfo);
               if (buildInfo != null) {
                  missingId = R.id.contactLabel;
                  TextView contactLabel = (TextView)ViewUtils.findChildViewById(view, R.id.contactLabel);
                  if (contactLabel != null) {
                     missingId = R.id.emailButton;
                     MaterialButton emailButton = (MaterialButton)ViewUtils.findChildViewById(view, R.id.emailButton);
                     if (emailButton != null) {
                        missingId = R.id.emailHint;
                        TextView emailHint = (TextView)ViewUtils.findChildViewById(view, R.id.emailHint);
                        if (emailHint != null) {
                           missingId = R.id.languageToggle;
                           MaterialButton languageToggle = (MaterialButton)ViewUtils.findChildViewById(view, R.id.languageToggle);
                           if (languageToggle != null) {
                              // Only children are looked up, so this cast relies on the inflated
                              // layout's root being a ScrollView.
                              ScrollView root = (ScrollView)view;
                              // Groups every resolved view with the root; the email listener
                              // receives it so it can reach them.
                              ProfileRepository binding = new ProfileRepository(
                                 aboutBody,
                                 aboutTitle,
                                 backButton,
                                 buildInfo,
                                 contactLabel,
                                 emailButton,
                                 emailHint,
                                 languageToggle,
                                 root
                              );
                              this.setContentView(root);
                              // The insets listener is built with the screen_gutter dimension
                              // converted to pixels and then attached to root.
                              GutterInsetsListener insetsListener = new GutterInsetsListener(this.getResources().getDimensionPixelSize(R.dimen.screen_gutter), (byte)0);
                              InsetsHelper.setInsetsListener(root, insetsListener);
                              CopyProvider copy = CopyProvider.Companion.from(this);
                              // The email text is read once and used both as the button label and
                              // by its click listener, so what is shown matches what is acted on.
                              String email = copy.text("about_email");
                              backButton.setText(copy.text("back"));
                              aboutTitle.setText(copy.text("about_title"));
                              languageToggle.setText(copy.text("language_toggle"));
                              languageToggle.setContentDescription(copy.text("language_toggle_description"));
                              aboutBody.setText(copy.text("about_body"));
                              contactLabel.setText(copy.text("about_contact_label"));
                              emailButton.setText(email);
                              emailHint.setText(copy.text("about_email_hint"));
                              buildInfo.setText(ActivityHelper.buildInfo(this));
                              // The back and language buttons share ActivityClickListener and are
                              // told apart only by the byte tag 0 or 1.
                              backButton.setOnClickListener(new ActivityClickListener(this, (byte)0));
                              languageToggle.setOnClickListener(new ActivityClickListener(this, (byte)1));
                              emailButton.setOnClickListener(new EmailClickListener(email, this, binding, (byte)0));
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns missingId into a readable
      // resource name for the message.
      Assertions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
