/*
 * Connects the game runtime to Firebase Dynamic Links in three ways: it builds a long link
 * locally, requests a short link over the network, and reads the deep link the app was opened
 * with. The two asynchronous calls return an Id at once. Their results come back later as a runner
 * async event whose map holds type "Firebase", an event name, a status, data and that same Id, so
 * the game can match each event to its request. A static flag switches most of the log output on
 * or off.
 */
package com.zennerel.stickmanSurvival;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.internal.CreateShortDynamicLinkImpl;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;
import com.yoyogames.runner.RunnerJNILib;

import java.util.Objects;

@Keep
public class gmdevbloggamemakerfirebasedynamiclinks extends RunnerActivity {

	//Define Event IDs of Yoyo Game
	private final static int EVENT_OTHER_SOCIAL = 70;

	//Listener for returning back a listener Id.
	private double valueListernerInd = 0;

	/**
	 * Pre-increments a per-instance counter, so the first Id is 1, then 2, and so on. An Id is
	 * used up even if the call that took it later throws.
	 */
	private double getListenerInd(){
		valueListernerInd = valueListernerInd + 1;
		return valueListernerInd;
	}

	//The debug mode for the extension. Default is enabled i.e. true.
	public static boolean dynaDebugMode = true;

	public static String dynaLinkStrExt = "";

	//Set dynamic link debug mode
	public double firebase_dynamic_links_debug_mode(double enabled)
	{
		//If the underlying variable is true, the log messages will be active. If not, they'll be disabled
		if(enabled >= 0.5){
			// Any value at or above 0.5 enables logging, for example 1 or 0.7. A value of 0 or any
			// negative value disables it. The flag is static, so it applies to all instances.
			dynaDebugMode = true;
		} else{
			dynaDebugMode = false;
		}
		// The return value carries no meaning. It is always 0.
		return 0;
	}

	/**
	 * Builds the long-form link locally, with no network call, and returns it at once as a string.
	 * The target link, package name and bundle id are stored in the builder's parameters under the
	 * short keys "link", "apn" and "ibi".
	 */
	public String firebase_dynamic_links_generate_basic(String link, String domainUriPrefix, String androidPackageName, String iOSBundleID)
	{
		DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
		linkBuilder.fdlParameters.putParcelable("link", Uri.parse(link));
		linkBuilder.setDomainUriPrefix(domainUriPrefix);

		Bundle androidParams = new Bundle();
		androidParams.putString("apn", androidPackageName);
		linkBuilder.fdlParameters.putAll(androidParams);

		Bundle iOSParams = new Bundle();
		iOSParams.putString("ibi", iOSBundleID);
		linkBuilder.fdlParameters.putAll(iOSParams);

		// The social title, description and image are fixed here. The short-link method takes them
		// from the caller instead.
		Bundle socialParams = new Bundle();
		socialParams.putString("st", "Example of a Dynamic Link");
		socialParams.putString("sd", "This link works whether the app is installed or not!");
		socialParams.putParcelable("si", Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/spr_Hat_1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
		linkBuilder.fdlParameters.putAll(socialParams);

		FirebaseDynamicLinksImpl.verifyDomainUriPrefix(linkBuilder.builderParameters);
		Bundle data = linkBuilder.builderParameters;
		FirebaseDynamicLinksImpl.verifyDomainUriPrefix(data);
		//Parsing the link with parameters
		Uri dynamicLinkUri = data.getParcelable("dynamicLink");
		// If the builder already holds a complete "dynamicLink" URI, it is used as is. Otherwise
		// the link is assembled from the domain prefix and the parameter bundle.
		if (dynamicLinkUri == null) {
			Uri.Builder builder = new Uri.Builder();

			String uriPrefix = data.getString("domainUriPrefix");
			// If no domain prefix was set, this throws a NullPointerException with the message
			// "null reference".
			Objects.requireNonNull(uriPrefix, "null reference");
			Uri prefix = Uri.parse(uriPrefix);

			// Scheme, authority and path are copied from the prefix. A prefix with scheme https,
			// host h and path /p gives a link starting with those three parts.
			builder.scheme(prefix.getScheme());
			builder.authority(prefix.getAuthority());
			builder.path(prefix.getPath());

			// Each non-null entry becomes a query parameter through toString(). Null values are
			// skipped, and entries are appended in keySet order.
			Bundle parameters = data.getBundle("parameters");
			if (parameters != null) {
				for (String key : parameters.keySet()) {
					Object parameter = parameters.get(key);
					if (parameter != null) {
						builder.appendQueryParameter(key, parameter.toString());
					}
				}
			}
			dynamicLinkUri = builder.build();
		}

		if(dynaDebugMode){
			Log.i("yoyo", "Game Maker Firebase | Dynamic Links : The dynamic link is  : " + dynamicLinkUri );
		}

		return dynamicLinkUri.toString();

	}

	//Generate a short dynamic link. This is asynchronous. Once the link is generated, it is sent back through an async event. Returns the listener Id.
	public double firebase_dynamic_links_generate_short(String link, String domainUriPrefix, String androidPackageName, String iOSBundleID, String socialTitle, String socialDescription, String socialImageLink)
{

		// The Id is taken before the request is sent. The caller gets it back immediately, and the
		// completion event later carries the same value.
		final double listenerID = getListenerInd();

		DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
		linkBuilder.fdlParameters.putParcelable("link", Uri.parse(link));
		linkBuilder.setDomainUriPrefix(domainUriPrefix);

		Bundle androidParams = new Bundle();
		androidParams.putString("apn", androidPackageName);
		linkBuilder.fdlParameters.putAll(androidParams);

		Bundle iOSParams = new Bundle();
		iOSParams.putString("ibi", iOSBundleID);
		linkBuilder.fdlParameters.putAll(iOSParams);

		Bundle socialParams = new Bundle();
		socialParams.putString("st", socialTitle);
		socialParams.putString("sd", socialDescription);
		socialParams.putParcelable("si", Uri.parse(socialImageLink));
		linkBuilder.fdlParameters.putAll(socialParams);


		//Generate the short link
		String apiKey = linkBuilder.builderParameters.getString("apiKey");
		// With no API key in the builder, this throws to the caller synchronously. No async event
		// is posted in that case, but the counter has already advanced.
		if (apiKey == null) {
			throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
		}
		FirebaseDynamicLinksImpl linksImpl = linkBuilder.firebaseDynamicLinksImpl;
		Bundle builderParameters = linkBuilder.builderParameters;
		FirebaseDynamicLinksImpl.verifyDomainUriPrefix(builderParameters);
		// The request completes asynchronously. Binding the listener to this activity means the
		// callback is dropped if the activity stops first.
		linksImpl.googleApi.doApiCall(1, new CreateShortDynamicLinkImpl(builderParameters))
				.addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
					@Override
					public void onComplete(Task<ShortDynamicLink> task) {
						Log.i("yoyo", "maperrortest - firebase_dynamic_links_generate_short");
						// On success, the event has status 1 and the short link as its data. On
						// failure, it has status 0 and "N/A". Both events carry the request's Id.
						if (task.isSuccessful())
						{
							//Get the short link
							Uri shortLink = task.getResult().getShortLink();

							if (dynaDebugMode) {
								Log.i("yoyo", "Game Maker Firebase | Dynamic Links : Basic Dynamic Link created. You may preview your link via : " + task.getResult().getPreviewLink());
								Log.i("yoyo", "Game Maker Firebase | Dynamic Links : The dynamic link is  : " + shortLink );
							}

							//Creating the async event
							int dsMap = RunnerJNILib.dsMapCreate();
							RunnerJNILib.DsMapAddString(dsMap, "type", "Firebase");
							RunnerJNILib.DsMapAddString(dsMap, "event", "dynamic_link_short");
							RunnerJNILib.DsMapAddDouble(dsMap, "status", 1);
							RunnerJNILib.DsMapAddString(dsMap, "data", shortLink.toString());
							RunnerJNILib.DsMapAddDouble(dsMap, "Id", listenerID);
							// The map is handed to the runner as an async event of the social type
							// defined by the constant above.
							RunnerJNILib.CreateAsynEventWithDSMap(dsMap, EVENT_OTHER_SOCIAL);

						} else {
							if(dynaDebugMode){
								Log.i("yoyo", "Game Maker Firebase | Dynamic Links : Error creating a Basic Dynamic Link. Possibly the device has no internet connection!");
							}
							//Creating the async event
							int dsMap = RunnerJNILib.dsMapCreate();
							RunnerJNILib.DsMapAddString(dsMap, "type", "Firebase");
							RunnerJNILib.DsMapAddString(dsMap, "event", "dynamic_link_short");
							RunnerJNILib.DsMapAddDouble(dsMap, "status", 0);
							RunnerJNILib.DsMapAddString(dsMap, "data", "N/A");
							RunnerJNILib.DsMapAddDouble(dsMap, "Id", listenerID);
							RunnerJNILib.CreateAsynEventWithDSMap(dsMap, EVENT_OTHER_SOCIAL);
						}
					}
				});
		// This value returns before the completion callback has run.
		return listenerID;
	}


	//Init dynamic links on app open
	public double firebase_dynamic_links_init()
	{
		// Each call reads the current activity's launch intent again and gets a fresh Id. The
		// event name "dynamic_links_deeplink" is shared by all three outcomes below.
		final double listenerID = getListenerInd();

		Log.i("yoyo", "Game Maker Firebase Dynamic Links Extension. For more information check the blog post : https://extensions.example/game-maker-firebase-dynamic-links/");
		Log.i("yoyo", "For any questions and suggestions, please comment to the post. Credits would be appreciated. Have fun!");

		FirebaseDynamicLinks.getInstance()
				.getDynamicLink(CurrentActivity.getIntent())
				.addOnSuccessListener(CurrentActivity, new OnSuccessListener() {
					@Override
					public void onSuccess(Object o) {
						// The result is null when the intent carried no dynamic link. That case is
						// handled in the else branch below.
						PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) o;
						Uri deepLink = null;
						Log.i("yoyo", "maperrortest - firebase_dynamic_links_init");
						// There are three results. Status 1 means a deep link was found and its
						// text is the data. Status 0 with "N/A" means there was no usable link.
						// Status -1 with "FAILED" comes from the failure listener.
						if (pendingDynamicLinkData != null){
							DynamicLinkData dynamicLinkData = pendingDynamicLinkData.dynamicLinkData;
							if(dynamicLinkData != null)
							{
								String dynalink = dynamicLinkData.deepLink;
								if(dynalink != null)
								{
									deepLink = Uri.parse(dynalink);
								}
							}
							// Link data can be present without a deep link. In that case this
							// still reports status 0 and "N/A", just like the null branch.
							String deepLinkPath = deepLink == null ? "N/A" : deepLink.toString();

							int socialMap = RunnerJNILib.dsMapCreate();
							RunnerJNILib.DsMapAddString(socialMap, "type", "Firebase");
							RunnerJNILib.DsMapAddString(socialMap, "event", "dynamic_links_deeplink");
							RunnerJNILib.DsMapAddString(socialMap, "data", deepLinkPath);
							RunnerJNILib.DsMapAddDouble(socialMap, "status", deepLink == null ? 0 : 1);
							RunnerJNILib.DsMapAddDouble(socialMap, "Id", listenerID);
							RunnerJNILib.CreateAsynEventWithDSMap(socialMap, EVENT_OTHER_SOCIAL);

							if (dynaDebugMode) {
								Log.i("yoyo", "Game Maker Firebase | Dynamic Links : The app is opened from an URL : " + deepLinkPath);
							}




						}else{
							// This is the event for an app that was opened normally, with no link
							// data.
							int social_dynamic = RunnerJNILib.dsMapCreate();
							RunnerJNILib.DsMapAddString(social_dynamic, "type", "Firebase");
							RunnerJNILib.DsMapAddString(social_dynamic, "event", "dynamic_links_deeplink");
							RunnerJNILib.DsMapAddString(social_dynamic, "data", "N/A");
							RunnerJNILib.DsMapAddDouble(social_dynamic, "status", 0);
							RunnerJNILib.DsMapAddDouble(social_dynamic, "Id", listenerID);
							RunnerJNILib.CreateAsynEventWithDSMap(social_dynamic, EVENT_OTHER_SOCIAL);

							if (dynaDebugMode) {
								Log.i("yoyo", "Game Maker Firebase | Dynamic Links : The app is not opened from a DeepLink");
							}
						}
					}
				})
				.addOnFailureListener(CurrentActivity, new OnFailureListener() {
					@Override
					public void onFailure(Exception e) {
						Log.i("yoyo", "maperrortest - firebase_dynamic_links_initaddOnFailureListener");
						// Failure reports status -1, so the game can tell an error apart from
						// simply having no link.
						int social_dynamicFailed = RunnerJNILib.dsMapCreate();
						RunnerJNILib.DsMapAddString(social_dynamicFailed, "type", "Firebase");
						RunnerJNILib.DsMapAddString(social_dynamicFailed, "event", "dynamic_links_deeplink");
						RunnerJNILib.DsMapAddString(social_dynamicFailed, "data", "FAILED");
						RunnerJNILib.DsMapAddDouble(social_dynamicFailed, "status", -1);
						RunnerJNILib.DsMapAddDouble(social_dynamicFailed, "Id", listenerID);
						RunnerJNILib.CreateAsynEventWithDSMap(social_dynamicFailed, EVENT_OTHER_SOCIAL);

						if (dynaDebugMode) {
							Log.i("yoyo", "Game Maker Firebase | Dynamic Links : Failed to get the DeepLink data of the app. Error : " + e.toString());
						}
					}
				});


		// The Id is returned synchronously. Exactly one of the success or failure events later
		// carries it.
		return listenerID;
	}

}
