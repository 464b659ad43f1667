/*
 * Connects game scripts to Firebase Authentication. Each public method starts an auth operation,
 * and most return at once with a number from FirebaseGM.getListenerInd(). When the operation's
 * task completes, a listener builds a ds map with type "Firebase", an event name, usually that
 * same number under "Id", and a "value" of 1 or 0 (getIdToken puts a token string there instead).
 * It then posts the map through RunnerJNILib.CreateAsynEventWithDSMap with kind 70. The static
 * activity, set by the constructor, must be set before any method passes it to task.b. Calls that
 * act on the current user read FirebaseAuth.getInstance().f and need a user there, and
 * Firebase_Auth_getUserInfo is the only call that returns data directly.
 */
package com.zennerel.stickmanSurvival;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import c.h.b.e.b.a_2;
import c.h.b.e.i.j.bf;
import c.h.b.e.i.j.bh;
import c.h.b.e.i.j.bi;
import c.h.b.e.i.j.df;
import c.h.b.e.i.j.dg;
import c.h.b.e.i.j.fg;
import c.h.b.e.i.j.kg;
import c.h.b.e.i.j.pb;
import c.h.b.e.i.j.qg;
import c.h.b.e.i.j.rf;
import c.h.b.e.i.j.sg;
import c.h.b.e.i.j.vf;
import c.h.b.e.i.j.vg;
import c.h.b.e.i.j.wg;
import c.h.b.e.i.j.ye;
import c.h.b.e.n.c_2;
import c.h.b.e.n.d0;
import c.h.b.e.n.i_2;
import c.h.e.g_2;
import c.h.e.m.b_2;
import c.h.e.m.q;
import c.h.e.m.u;
import c.h.e.m.v;
import c.h.e.m.x;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;
import com.yoyogames.runner.RunnerJNILib;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Keep stops the Android shrinker from removing or renaming this class and its members, so its
 * public method names stay as written.
 */
@Keep
public class FirebaseGmAuth {

	/**
	 * This is the async event kind for every map posted here.
	 */
	private static final int EVENT_OTHER_SOCIAL = 70;

	/**
	 * Shared by every instance and null until the first instance is built; the sign-in calls pass
	 * it to task.b together with their listener.
	 */
	private static Activity activity;
	/**
	 * Each construction overwrites the static field, so the most recently built instance decides
	 * the activity for all of them.
	 */
	public FirebaseGmAuth()
	{
		activity = RunnerActivity.CurrentActivity;
	}

	/**
	 * Returns nothing and puts no "Id" in its map, so the game can tell the SendSignInLink reply
	 * apart only by its event name; value is 1 when task.t() is true and 0 otherwise.
	 */
	public void FirebaseSendSignInLink(String my_email, String iosBundleId, String androidPackageName ) {
		// redirect URL and app settings for the sign-in link
		ActionCodeSettings.a_2 builder = new ActionCodeSettings.a_2();
		// Builder fields a to f are filled from this fixed URL, the two arguments and fixed
		// values, and the ActionCodeSettings built from the builder carries them into the request.
		builder.a = "https://game-links.example/FirebaseSendSignInLink";
		builder.e = true;
		builder.b = androidPackageName;
		builder.c = true;
		builder.d = "19";
		builder.f = iosBundleId;
		if ("https://game-links.example/FirebaseSendSignInLink" == null) {
			throw new IllegalArgumentException("Cannot build ActionCodeSettings with null URL. Call #setUrl(String) before calling build()");
		}
		ActionCodeSettings actionCodeSettings = new ActionCodeSettings(builder);

		FirebaseAuth auth = FirebaseAuth.getInstance();
		Objects.requireNonNull(auth);
		a_2.e(my_email);
		// Throws IllegalArgumentException when the settings' g field is false, before any request
		// is built or any event can be posted.
		if (!actionCodeSettings.g) {
			throw new IllegalArgumentException("You must set canHandleCodeInApp in your ActionCodeSettings to true for Email-Link Sign-in.");
		}
		ye authApi = auth.e;
		g_2 app = auth.a;
		String tenantId = auth.i;
		Objects.requireNonNull(authApi);
		// Field i is set to 6 here, while the password-reset path sets it to 1 on settings built
		// from an empty builder; the request type dg is the same for both, and the two differ only
		// in these settings and the label string.
		actionCodeSettings.i = 6;
		// The fourth argument is the label "sendSignInLinkToEmail";
		// Firebase_Auth_sendPasswordResetEmail passes "sendPasswordResetEmail" to the same
		// constructor.
		bi request = new dg(my_email, actionCodeSettings, tenantId, "sendSignInLinkToEmail");
		request.d(app);
		c.h.b.e.n.g_2 task = authApi.a(request);

		c_2 listener = new c_2<Void>() {
			@Override
			public void a(c.h.b.e.n.g_2<Void> task) {
				if (task.t()) {

					int dsMapId = RunnerJNILib.dsMapCreate();
					RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
					RunnerJNILib.DsMapAddString(dsMapId, "event", "SendSignInLink");
					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);

					RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);

				} else {

					int dsMapId = RunnerJNILib.dsMapCreate();
					RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
					RunnerJNILib.DsMapAddString(dsMapId, "event", "SendSignInLink");
					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);

					RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
				}
			}
		};
		// Unlike the sign-in calls, the listener goes through d0.d with i_2.a instead of task.b
		// with the activity, so this path does not depend on the static activity field.
		d0 taskImpl = (d0) task;
		Objects.requireNonNull(taskImpl);
		taskImpl.d(i_2.a, listener);
	}

	/**
	 * Returns nothing and takes no listener id; the reply is a FirebaseVerifySignInLink event with
	 * value 1 or 0.
	 */
	public void FirebaseVerifySignInLink(String my_email, String emailLink ) {

		// Confirm the link is a sign-in with email link.
		FirebaseAuth auth = FirebaseAuth.getInstance();
		Objects.requireNonNull(auth);
		// When EmailAuthCredential.G1(emailLink) is false, nothing is started and no event is ever
		// posted, so a game waiting for FirebaseVerifySignInLink gets no reply for a rejected
		// link.
		if (EmailAuthCredential.G1(emailLink)) {
			// The credential gets the email and the link with a null second argument, and auth.c
			// is the same call that Firebase_Auth_signInFacebook and
			// Firebase_Auth_signInGooglePlay use for their credentials.
			c.h.b.e.n.g_2<AuthResult> task = auth.c(new EmailAuthCredential(my_email, null, emailLink, null, false));
			c_2 listener = new c_2<AuthResult>() {
				@Override
				public void a(c.h.b.e.n.g_2<AuthResult> task) {
					if (task.t()) {
						Log.d("yoyo", "Successfully signed in with email link!");
						AuthResult result = task.p();

						int dsMapId = RunnerJNILib.dsMapCreate();
						RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
						RunnerJNILib.DsMapAddString(dsMapId, "event", "FirebaseVerifySignInLink");
						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);

						RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);

					} else {

						int dsMapId = RunnerJNILib.dsMapCreate();
						RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
						RunnerJNILib.DsMapAddString(dsMapId, "event", "FirebaseVerifySignInLink");
						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);

						RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
					}
				}
			};
			d0<AuthResult> taskImpl = (d0) task;
			Objects.requireNonNull(taskImpl);
			taskImpl.d(i_2.a, listener);
		}

	}

	/**
	 * Returns the listener id at once; the createUserWithEmailAndPassword event later carries the
	 * same number under "Id".
	 */
	public double Firebase_Auth_createUserWithEmailAndPassword(String my_email, String my_password) {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseAuth auth = FirebaseAuth.getInstance();
		Objects.requireNonNull(auth);
		a_2.e(my_email);
		a_2.e(my_password);
		ye authApi = auth.e;
		g_2 app = auth.a;
		String tenantId = auth.i;
		u callback = new u(auth);
		Objects.requireNonNull(authApi);
		// The request is built from email, password and the auth instance's tenant id i, then
		// given the app and callback; Firebase_Auth_signInWithEmailAndPassword builds a kg request
		// the same way.
		bi request = new bf(my_email, my_password, tenantId);
		request.d(app);
		request.b(callback);

		authApi.a(request)
			.b(activity, new c_2<AuthResult>() {
				@Override
				public void a(c.h.b.e.n.g_2<AuthResult> task) {

					int dsMapId = RunnerJNILib.dsMapCreate();
					RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
					RunnerJNILib.DsMapAddString(dsMapId, "event", "createUserWithEmailAndPassword");
					RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

					// On success Firebase_Auth_getIdToken draws a fresh listener id, so its
					// separate getIdToken event carries a different "Id" from the one in this map.
					if (task.t()) {

						// get info and token
						Firebase_Auth_getUserInfo();
						Firebase_Auth_getIdToken();

						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
					} else {

						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
					}
					RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
				}
			});

		return listenerId;
	}

	/**
	 * Needs a user in FirebaseAuth.getInstance().f; with none, user_account.L1() throws
	 * NullPointerException after the listener id has already been requested.
	 */
	public double Firebase_Auth_deleteAccount() {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseUser user_account = FirebaseAuth.getInstance().f;

		// The FirebaseAuth instance is looked up from the app that user_account.L1() gives, so the
		// request goes through the instance that belongs to that user.
		FirebaseAuth auth = FirebaseAuth.getInstance(user_account.L1());
		Objects.requireNonNull(auth);
		ye authApi = auth.e;
		q callback = new q(auth, user_account);
		Objects.requireNonNull(authApi);
		bi request = new df();
		request.e(user_account);
		request.b(callback);
		request.c(callback);
		c.h.b.e.n.g_2 task = authApi.a(request);

		c_2 listener = new c_2<Void>() {
			@Override
			public void a(c.h.b.e.n.g_2<Void> task) {

				int dsMapId = RunnerJNILib.dsMapCreate();
				RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
				RunnerJNILib.DsMapAddString(dsMapId, "event", "deleteAccount");
				RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

				if (task.t()) {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
				} else {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
				}
				RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
			}
		};
		d0 taskImpl = (d0) task;
		Objects.requireNonNull(taskImpl);
		taskImpl.d(i_2.a, listener);

		return listenerId;
	}

	/**
	 * Needs a signed-in user; with f null, firebaseUser.L1() throws NullPointerException before
	 * any listener is attached.
	 */
	public double Firebase_Auth_getIdToken() {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseUser firebaseUser = FirebaseAuth.getInstance().f;

		// true = force update
		c.h.b.e.n.g_2<b_2> task = FirebaseAuth.getInstance(firebaseUser.L1()).k(firebaseUser, true);
		c_2 listener = new c_2<b_2>() {
			@Override
			public void a(c.h.b.e.n.g_2<b_2> task) {

				int dsMapId = RunnerJNILib.dsMapCreate();
				RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
				RunnerJNILib.DsMapAddString(dsMapId, "event", "getIdToken");
				RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

				// Check "exists" rather than "value": on failure value holds the four-letter
				// string "null", which a script could mistake for a real token, and exists is 0.
				if (task.t()) {

					// The token string is read from field a of the b_2 result; on success exists
					// is 1.
					String token = task.p().a;

					RunnerJNILib.DsMapAddString(dsMapId, "value", token);
					RunnerJNILib.DsMapAddDouble(dsMapId, "exists", 1d);

				} else {

					RunnerJNILib.DsMapAddString(dsMapId, "value", "null");
					RunnerJNILib.DsMapAddDouble(dsMapId, "exists", 0d);
				}
				RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
			}
		};
		d0<b_2> taskImpl = (d0) task;
		Objects.requireNonNull(taskImpl);
		taskImpl.d(i_2.a, listener);

		return listenerId;
	}

	/**
	 * Runs synchronously and posts no event; the three sign-in paths that call it on success do
	 * not pass its result into their own maps.
	 */
	public String Firebase_Auth_getUserInfo() {

		String result = "NULL";

		try {
			FirebaseUser user = FirebaseAuth.getInstance().f;

			if (user != null) {

				// HashMap has no fixed order, so the keys may appear in any order in the JSON
				// text; scripts should look them up by name.
				HashMap<String, String> map = new HashMap<>();
				map.put("Name", user.F());
				map.put("Email", user.E1());
				map.put("Uid", user.I1());

				// The cast to zzx throws ClassCastException for any other FirebaseUser class, and
				// the catch below handles only NullPointerException, so that case leaves the
				// method.
				if (((zzx) user).b.g) {
					map.put("EmailVerified", "true");

				} else {
					map.put("EmailVerified", "false");
				}

				// J1() is the same test Firebase_Auth_signInAnonymously uses to decide whether to
				// reuse the current user.
				if (user.J1()) {
					map.put("Anonymous", "true");

				} else {
					map.put("Anonymous", "false");
				}

				// get providers
				int providerIndex = 0;
				// The list is read from f again, not from user; post-increment numbers the keys
				// from 0, so three entries give Provider0, Provider1 and Provider2, and an empty
				// list adds no Provider key.
				for (c.h.e.m.c_2 profile : FirebaseAuth.getInstance().f.G1()) {
					map.put("Provider" + providerIndex++, profile.a1());
				}

				// The result is one JSON object with string values only: Name, Email, Uid,
				// EmailVerified and Anonymous as "true" or "false", and Provider0, Provider1, ...
				result = new JSONObject(map).toString();
			}

		} catch (NullPointerException e) {

		}

		// Stays "NULL" when f is empty or when a NullPointerException stops the block, because the
		// assignment to result is the block's last step and a half-built map is dropped.
		return result;
	}

	/**
	 * Needs a user in f; the listener id is drawn first, then Objects.requireNonNull(mUser) throws
	 * for a missing user before any request exists.
	 */
	public double Firebase_Auth_reauthenticate(String my_email, String my_password) {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseUser mUser = FirebaseAuth.getInstance().f;

		a_2.e(my_email);
		a_2.e(my_password);
		EmailAuthCredential credential = new EmailAuthCredential(
				my_email, my_password, null, null, false);

		Objects.requireNonNull(mUser);
		FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(mUser.L1());
		c.h.b.e.n.g_2 task;
		Objects.requireNonNull(firebaseAuth);
		// Fields b and c_4 of the copy from credential.F1() drive the choice below, not the method
		// arguments directly.
		EmailAuthCredential emailAuthCredential = (EmailAuthCredential) credential.F1();
		// This holds the credential kind, "password" or "emailLink", not an
		// address. A non-empty second credential field selects the password path.
		final String signInMethod;
		if (!TextUtils.isEmpty(emailAuthCredential.b)) {
			signInMethod = "password";
		} else {
			signInMethod = "emailLink";
		}

		// The password path sends email, password and the tenant id from mUser.H1(), bound to
		// mUser, rather than the tenant id of the auth instance.
		if ("password".equals(signInMethod)) {
			// Email/password credential
			wg authApi = firebaseAuth.e;
			g_2 app = firebaseAuth.a;
			String credentialEmail = emailAuthCredential.a;
			String credentialPassword = emailAuthCredential.b;
			a_2.e(credentialPassword);
			String userTenantId = mUser.H1();
			Objects.requireNonNull(authApi);
			v callback = new v(firebaseAuth);
			bi request = new vf(credentialEmail, credentialPassword, userTenantId);
			request.d(app);
			request.e(mUser);
			request.b(callback);
			request.c(callback);
			task = authApi.a(request);
		} else {
			// The link path reads field c_4, which the constructor call above fills with null,
			// then passes it to a_2.e before any other use.
			String signInLink = emailAuthCredential.c_4;
			a_2.e(signInLink);
			// When firebaseAuth.j(signInLink) is true, no request is built; the task comes from
			// pb.m0 with a Status of code 17072, and the listener below still posts a
			// reauthenticate event.
			if (firebaseAuth.j(signInLink)) {
				task = pb.m0(bh.a(new Status(17072, null)));
			} else {
				wg authApi = firebaseAuth.e;
				g_2 app = firebaseAuth.a;
				Objects.requireNonNull(authApi);
				v callback = new v(firebaseAuth);
				bi request = new rf(emailAuthCredential);
				request.d(app);
				request.e(mUser);
				request.b(callback);
				request.c(callback);
				task = authApi.a(request);
			}
		}

		c_2 listener = new c_2<Void>() {

			@Override public void a(c.h.b.e.n.g_2<Void> task) {

				int dsMapId = RunnerJNILib.dsMapCreate();
				RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
				RunnerJNILib.DsMapAddString(dsMapId, "event", "reauthenticate");
				RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

				if (task.t()) {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
				} else {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
				}
				RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
			}
		};
		// Both branches assign task, so the listener is attached the same way whichever path was
		// chosen.
		d0 taskImpl = (d0) task;
		Objects.requireNonNull(taskImpl);
		taskImpl.d(i_2.a, listener);

		return listenerId;
	}

	/**
	 * Needs a user in f; user.L1() throws NullPointerException when there is none.
	 */
	public double Firebase_Auth_sendEmailVerification() {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseUser user = FirebaseAuth.getInstance().f;

		// false = don't force update token
		c.h.b.e.n.g_2 task = FirebaseAuth
			.getInstance(user.L1())
			.k(user, false)
			.m(new x(user));
		c_2 listener = new c_2<Void>() {
			@Override
			public void a(c.h.b.e.n.g_2<Void> task) {

				int dsMapId = RunnerJNILib.dsMapCreate();
				RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
				RunnerJNILib.DsMapAddString(dsMapId, "event", "sendEmailVerification");
				RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

				if (task.t()) {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
				} else {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
				}
				RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
			}
		};
		d0 taskImpl = (d0) task;
		Objects.requireNonNull(taskImpl);
		taskImpl.d(i_2.a, listener);

		return listenerId;
	}

	/**
	 * Unlike FirebaseSendSignInLink, this reply carries an "Id", and the settings come from an
	 * empty builder instead of the fixed URL.
	 */
	public double Firebase_Auth_sendPasswordResetEmail(String my_email) {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseAuth auth = FirebaseAuth.getInstance();
		Objects.requireNonNull(auth);
		a_2.e(my_email);
		a_2.e(my_email);
		ActionCodeSettings actionCodeSettings = new ActionCodeSettings(new ActionCodeSettings.a_2());
		actionCodeSettings.i = 1;
		ye authApi = auth.e;
		g_2 app = auth.a;
		String tenantId = auth.i;
		Objects.requireNonNull(authApi);
		actionCodeSettings.i = 1;
		bi request = new dg(my_email, actionCodeSettings, tenantId, "sendPasswordResetEmail");
		request.d(app);
		c.h.b.e.n.g_2 task = authApi.a(request);

		c_2 listener = new c_2<Void>() {
			@Override
			public void a(c.h.b.e.n.g_2<Void> task) {

				int dsMapId = RunnerJNILib.dsMapCreate();
				RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
				RunnerJNILib.DsMapAddString(dsMapId, "event", "sendPasswordResetEmail");
				RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

				if (task.t()) {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);

				} else {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);

				}
				RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
			}
		};
		d0 taskImpl = (d0) task;
		Objects.requireNonNull(taskImpl);
		taskImpl.d(i_2.a, listener);

		return listenerId;
	}

	/**
	 * Returns the listener id; the signInAnonymously event carries it under "Id".
	 */
	public double Firebase_Auth_signInAnonymously() {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseAuth mAuth = FirebaseAuth.getInstance();

		FirebaseUser user = mAuth.f;
		c.h.b.e.n.g_2 task;
		// An existing user whose J1() is true is reused: its j field is set to false and the task
		// comes from pb.n0 with a zzr wrapping it, so no new request is sent; with no user, or one
		// whose J1() is false, an fg request with the tenant id is sent.
		if (user != null && user.J1()) {
			zzx anonymousUser = (zzx) mAuth.f;
			anonymousUser.j = false;
			task = pb.n0(new zzr(anonymousUser));
		} else {
			ye authApi = mAuth.e;
			g_2 app = mAuth.a;
			u callback = new u(mAuth);
			String tenantId = mAuth.i;
			Objects.requireNonNull(authApi);
			bi request = new fg(tenantId);
			request.d(app);
			request.b(callback);
			task = authApi.a(request);
		}

		// Both branches feed the same listener, so the game receives one signInAnonymously event
		// whichever branch ran.
		task.b(activity, new c_2<AuthResult>() {
			@Override
			public void a(c.h.b.e.n.g_2<AuthResult> task) {

				int dsMapId = RunnerJNILib.dsMapCreate();
				RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
				RunnerJNILib.DsMapAddString(dsMapId, "event", "signInAnonymously");
				RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

				if (task.t()) {

					// get info
					Firebase_Auth_getUserInfo();

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
				} else {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
				}
				RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
			}
		});

		return listenerId;
	}

	// Links the current user to an email/password credential.
	public double Firebase_Auth_signInAnonymouslyToProviderEmail(String my_email, String my_password) {
		double listenerId = FirebaseGM.getListenerInd();

		// The credential comes from pb.s0 with the email and password, while the other two linking
		// methods build their credential classes directly.
		AuthCredential credential = pb.s0(my_email, my_password);

		FirebaseAuth
			.getInstance()
			.f
			.K1(credential)
			.b(activity, new c_2<AuthResult>() {
				@Override
				public void a(c.h.b.e.n.g_2<AuthResult> task) {
					if (task.t()) {

						// get info
						Firebase_Auth_getUserInfo();

						int dsMapId = RunnerJNILib.dsMapCreate();
						RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
						RunnerJNILib.DsMapAddString(dsMapId, "event", "signAnonToEmail");
						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
						RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);
						RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);

					} else {

						int dsMapId = RunnerJNILib.dsMapCreate();
						RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
						RunnerJNILib.DsMapAddString(dsMapId, "event", "signAnonToEmail");
						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
						RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);
						RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
					}
				}
			});

		return listenerId;
	}

	// Links the current user to a Facebook credential.
	public double Firebase_Auth_signInAnonymouslyToProviderFacebook(String my_token_id) {
		double listenerId = FirebaseGM.getListenerInd();

		FacebookAuthCredential credential = new FacebookAuthCredential(my_token_id);

		FirebaseAuth
			.getInstance()
			.f
			.K1(credential)
			.b(activity, new c_2<AuthResult>() {
				@Override
				public void a(c.h.b.e.n.g_2<AuthResult> task) {
					if (task.t()) {

						// get info
						Firebase_Auth_getUserInfo();

						int dsMapId = RunnerJNILib.dsMapCreate();
						RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
						RunnerJNILib.DsMapAddString(dsMapId, "event", "signAnonToFacebook");
						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
						RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);
						RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);

					} else {

						int dsMapId = RunnerJNILib.dsMapCreate();
						RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
						RunnerJNILib.DsMapAddString(dsMapId, "event", "signAnonToFacebook");
						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
						RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);
						RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
					}
				}
			});

		return listenerId;
	}

	// Links the current user to a Play Games credential.
	public double Firebase_Auth_signInAnonymouslyToProviderGooglePlay(String my_auth_code) {
		double listenerId = FirebaseGM.getListenerInd();

		PlayGamesAuthCredential credential = new PlayGamesAuthCredential(my_auth_code);

		FirebaseAuth
			.getInstance()
			.f
			.K1(credential)
			.b(activity, new c_2<AuthResult>() {
				@Override
				public void a(c.h.b.e.n.g_2<AuthResult> task) {
					if (task.t()) {

						// get info
						Firebase_Auth_getUserInfo();

						int dsMapId = RunnerJNILib.dsMapCreate();
						RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
						RunnerJNILib.DsMapAddString(dsMapId, "event", "signAnonToPlayGame");
						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
						RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);
						RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);

					} else {

						int dsMapId = RunnerJNILib.dsMapCreate();
						RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
						RunnerJNILib.DsMapAddString(dsMapId, "event", "signAnonToPlayGame");
						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
						RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);
						RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
					}
				}
			});

		return listenerId;
	}

	/**
	 * Signs in through auth.c rather than linking through K1, so it does not need a current user;
	 * on success the getIdToken event follows with its own Id.
	 */
	public double Firebase_Auth_signInFacebook(String my_token_id) {
		double listenerId = FirebaseGM.getListenerInd();

		FacebookAuthCredential credential = new FacebookAuthCredential(my_token_id);

		FirebaseAuth
			.getInstance()
			.c(credential)
			.b(activity, new c_2<AuthResult>() {
				@Override
				public void a(c.h.b.e.n.g_2<AuthResult> task) {

					int dsMapId = RunnerJNILib.dsMapCreate();
					RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
					RunnerJNILib.DsMapAddString(dsMapId, "event", "signInFacebook");
					RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

					if (task.t()) {

						// get info && token
						Firebase_Auth_getUserInfo();
						Firebase_Auth_getIdToken();

						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);

					} else {

						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);

					}
					RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
				}
			});

		return listenerId;
	}

	/**
	 * Unlike Firebase_Auth_signInFacebook, success here does not call getUserInfo or getIdToken,
	 * so no getIdToken event follows this one.
	 */
	public double Firebase_Auth_signInGooglePlay(String my_auth_code) {
		double listenerId = FirebaseGM.getListenerInd();

		AuthCredential credential = new PlayGamesAuthCredential(my_auth_code);

		FirebaseAuth
			.getInstance()
			.c(credential)
			.b(activity, new c_2<AuthResult>() {
				@Override
				public void a(c.h.b.e.n.g_2<AuthResult> task) {

					int dsMapId = RunnerJNILib.dsMapCreate();
					RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
					RunnerJNILib.DsMapAddString(dsMapId, "event", "signInGooglePlay");
					RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

					if (task.t()) {

						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);

					} else {

						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);

					}
					RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
				}
			});

		return listenerId;
	}

	/**
	 * Same build steps as Firebase_Auth_createUserWithEmailAndPassword except for the kg request
	 * type; on success a getIdToken event with another Id follows.
	 */
	public double Firebase_Auth_signInWithEmailAndPassword(String my_email, String my_password) {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseAuth auth = FirebaseAuth.getInstance();
		Objects.requireNonNull(auth);
		a_2.e(my_email);
		a_2.e(my_password);
		ye authApi = auth.e;
		g_2 app = auth.a;
		String tenantId = auth.i;
		u callback = new u(auth);
		Objects.requireNonNull(authApi);
		bi request = new kg(my_email, my_password, tenantId);
		request.d(app);
		request.b(callback);

		authApi.a(request)
			.b(activity, new c_2<AuthResult>() {
				@Override
				public void a(c.h.b.e.n.g_2<AuthResult> task) {

					int dsMapId = RunnerJNILib.dsMapCreate();
					RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
					RunnerJNILib.DsMapAddString(dsMapId, "event", "signInWithEmailAndPassword");
					RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

					if (task.t()) {

						// get info && token
						Firebase_Auth_getUserInfo();
						Firebase_Auth_getIdToken();

						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
					} else {

						RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
					}
					RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
				}
			});

		return listenerId;
	}

	/**
	 * Returns nothing, takes no listener id and posts no event, so scripts get no confirmation
	 * from this call.
	 */
	public void Firebase_Auth_signOut() {
		FirebaseAuth.getInstance().d();
	}

	/**
	 * Needs a user in f; requireNonNull throws before the request when there is none, after the
	 * listener id has already been drawn.
	 */
	public double Firebase_Auth_updateEmail(String my_new_email) {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseUser mUser = FirebaseAuth.getInstance().f;

		Objects.requireNonNull(mUser);
		a_2.e(my_new_email);

		FirebaseAuth mAuth = FirebaseAuth.getInstance(mUser.L1());

		c.h.b.e.n.g_2 task;
		Objects.requireNonNull(mAuth);
		a_2.e(my_new_email);
		wg authApi = mAuth.e;
		g_2 app = mAuth.a;
		Objects.requireNonNull(authApi);
		v callback = new v(mAuth);
		// The request gets the app through d, the user through e and the callback through both b
		// and c; updatePassword and updateProfile make the same four calls with their own request
		// types.
		bi request = new qg(my_new_email);
		request.d(app);
		request.e(mUser);
		request.b(callback);
		request.c(callback);
		task = authApi.a(request);

		c_2 listener = new c_2<Void>() {

			@Override public void a(c.h.b.e.n.g_2<Void> task) {

				int dsMapId = RunnerJNILib.dsMapCreate();
				RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
				RunnerJNILib.DsMapAddString(dsMapId, "event", "updateEmail");
				RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

				if (task.t()) {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
				} else {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
				}
				RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
			}
		};
		d0 taskImpl = (d0) task;
		Objects.requireNonNull(taskImpl);
		taskImpl.d(i_2.a, listener);

		return listenerId;
	}

	/**
	 * Mirrors Firebase_Auth_updateEmail with an sg request built from the new password, and
	 * replies with an updatePassword event.
	 */
	public double Firebase_Auth_updatePassword(String my_new_password) {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseUser mUser = FirebaseAuth.getInstance().f;

		Objects.requireNonNull(mUser);
		a_2.e(my_new_password);

		FirebaseAuth mAuth = FirebaseAuth.getInstance(mUser.L1());

		c.h.b.e.n.g_2 task;
		Objects.requireNonNull(mAuth);
		a_2.e(my_new_password);
		wg authApi = mAuth.e;
		g_2 app = mAuth.a;
		Objects.requireNonNull(authApi);
		v callback = new v(mAuth);
		bi request = new sg(my_new_password);
		request.d(app);
		request.e(mUser);
		request.b(callback);
		request.c(callback);
		task = authApi.a(request);

		c_2 listener = new c_2<Void>() {

			@Override public void a(c.h.b.e.n.g_2<Void> task) {

				int dsMapId = RunnerJNILib.dsMapCreate();
				RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
				RunnerJNILib.DsMapAddString(dsMapId, "event", "updatePassword");
				RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

				if (task.t()) {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
				} else {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
				}
				RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
			}
		};
		d0 taskImpl = (d0) task;
		Objects.requireNonNull(taskImpl);
		taskImpl.d(i_2.a, listener);

		return listenerId;
	}

	/**
	 * Passing null sets the third constructor argument to true; any non-null name, even an empty
	 * one, leaves it false. The second argument is always null and the fourth always false.
	 */
	public double Firebase_Auth_updateProfile(String my_display_name) {
		double listenerId = FirebaseGM.getListenerInd();

		FirebaseUser user_account = FirebaseAuth.getInstance().f;

		boolean displayNameCleared = false;
		if (my_display_name == null) {
			displayNameCleared = true;
		}

		UserProfileChangeRequest userProfileChangeRequest = new UserProfileChangeRequest(my_display_name, null, displayNameCleared, false);

		Objects.requireNonNull(user_account);
		// The user is checked for null only after UserProfileChangeRequest is built, so a missing
		// user throws here with the change request already made.
		FirebaseAuth mAuth = FirebaseAuth.getInstance(user_account.L1());

		c.h.b.e.n.g_2 task;
		Objects.requireNonNull(mAuth);
		wg authApi = mAuth.e;
		g_2 app = mAuth.a;
		Objects.requireNonNull(authApi);
		v callback = new v(mAuth);
		bi request = new vg(userProfileChangeRequest);
		request.d(app);
		request.e(user_account);
		request.b(callback);
		request.c(callback);
		task = authApi.a(request);

		c_2 listener = new c_2<Void>() {

			@Override public void a(c.h.b.e.n.g_2<Void> task) {

				int dsMapId = RunnerJNILib.dsMapCreate();
				RunnerJNILib.DsMapAddString(dsMapId, "type", "Firebase");
				RunnerJNILib.DsMapAddString(dsMapId, "event", "updateProfile");
				RunnerJNILib.DsMapAddDouble(dsMapId, "Id", listenerId);

				if (task.t()) {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 1d);
				} else {

					RunnerJNILib.DsMapAddDouble(dsMapId, "value", 0d);
				}
				RunnerJNILib.CreateAsynEventWithDSMap(dsMapId, EVENT_OTHER_SOCIAL);
			}
		};
		// The reply is an updateProfile event whose value is 1 or 0 according to task.t(), with
		// the same Id this method returns.
		d0 taskImpl = (d0) task;
		Objects.requireNonNull(taskImpl);
		taskImpl.d(i_2.a, listener);

		return listenerId;
	}

}
