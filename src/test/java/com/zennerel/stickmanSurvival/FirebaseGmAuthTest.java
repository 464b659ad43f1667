/*
 * Exercises FirebaseGmAuth through the activity's extension map, judging each call by the events
 * it queues on RunnerJNILib. Calls return at once and their outcome arrives when the main looper
 * idles, so events() idles, drains and renders the batch as one space-separated name=value line
 * that tests compare whole, order included. User state is read back through
 * Firebase_Auth_getUserInfo, parsed by info(), or the literal "NULL" when signed out. Within a
 * test, accounts and linked identities outlive sign-out, so later sign-ins find what earlier calls
 * created.
 */
package com.zennerel.stickmanSurvival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.yoyogames.runner.RunnerJNILib;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseGmAuthTest {
    private FirebaseGmAuth auth;

    @Before
    public void start() {
        auth = (FirebaseGmAuth) Robolectric.buildActivity(RunnerActivity.class).setup().get().extensions.get("FirebaseGmAuth");
        // Draining here keeps start-up events out of the first comparison in each test.
        events();
    }

    /** Idles the main looper and lists the events raised as name=value (getIdToken: name=exists). */
    private static String events() {
        shadowOf(Looper.getMainLooper()).idle();
        // A batch with no events renders as the empty string, which several tests use to assert
        // that nothing was raised.
        StringBuilder out = new StringBuilder();
        for (RunnerJNILib.Event event : RunnerJNILib.takeEvents()) {
            // Any event carrying an exists key is shown by that key, whatever its name.
            Object value = event.map.containsKey("exists") ? event.map.get("exists") : event.map.get("value");
            out.append(out.length() > 0 ? " " : "").append(event.map.get("event")).append('=').append(value);
        }
        return out.toString();
    }

    /**
     * When no user is signed in the string is "NULL", which JSONObject rejects, so this is only
     * called after a successful sign-in.
     */
    private JSONObject info() throws Exception {
        return new JSONObject(auth.Firebase_Auth_getUserInfo());
    }

    @Test
    public void emailAccountSignsInOnlyWithItsPassword() throws Exception {
        // The create returns the request Id that its own event echoes; a successful create raises
        // two events, the result with value 1.0 and then a token event with exists 1.0.
        double id = auth.Firebase_Auth_createUserWithEmailAndPassword("a@b.c", "secret1");
        shadowOf(Looper.getMainLooper()).idle();
        List<RunnerJNILib.Event> raised = RunnerJNILib.takeEvents();
        assertEquals(id, raised.get(0).map.get("Id"));
        assertEquals(1d, raised.get(0).map.get("value"));
        assertEquals(1d, raised.get(1).map.get("exists"));
        assertEquals("a@b.c", info().getString("Email"));
        // The upper-case variant of the first address counts as already taken and the
        // five-character password is refused, so both creates fail with 0.0.
        auth.Firebase_Auth_createUserWithEmailAndPassword("A@b.c", "secret2");
        auth.Firebase_Auth_createUserWithEmailAndPassword("c@b.c", "short");
        auth.Firebase_Auth_signOut();
        // A wrong password and the never-created account both fail; only the original password
        // then succeeds, and it also raises a token event.
        auth.Firebase_Auth_signInWithEmailAndPassword("a@b.c", "secret2");
        auth.Firebase_Auth_signInWithEmailAndPassword("c@b.c", "short");
        assertEquals("createUserWithEmailAndPassword=0.0 createUserWithEmailAndPassword=0.0 "
                + "signInWithEmailAndPassword=0.0 signInWithEmailAndPassword=0.0", events());
        auth.Firebase_Auth_signInWithEmailAndPassword("a@b.c", "secret1");
        assertEquals("signInWithEmailAndPassword=1.0 getIdToken=1.0", events());
    }

    @Test
    public void anonymousSignInReusesTheAnonymousUser() throws Exception {
        // Both calls report 1.0 and leave an anonymous user whose first provider is "firebase";
        // after sign-out a new anonymous sign-in gets a different Uid.
        auth.Firebase_Auth_signInAnonymously();
        auth.Firebase_Auth_signInAnonymously();
        assertEquals("signInAnonymously=1.0 signInAnonymously=1.0", events());
        JSONObject user = info();
        assertEquals("true", user.getString("Anonymous"));
        assertEquals("firebase", user.getString("Provider0"));
        auth.Firebase_Auth_signOut();
        auth.Firebase_Auth_signInAnonymously();
        events();
        assertNotEquals(user.getString("Uid"), info().getString("Uid"));
    }

    @Test
    public void linkingKeepsTheUserAndRefusesTakenIdentities() throws Exception {
        // This Facebook identity is bound to a separate account first, so that linking it to the
        // anonymous user later must be refused.
        auth.Firebase_Auth_signInFacebook("fb-other");
        events();
        auth.Firebase_Auth_signOut();
        auth.Firebase_Auth_signInAnonymously();
        events();
        String uid = info().getString("Uid");
        // Upgrading the anonymous user to an email account keeps its Uid and turns Anonymous to
        // "false".
        auth.Firebase_Auth_signInAnonymouslyToProviderEmail("anon@b.c", "secret1");
        assertEquals("signAnonToEmail=1.0", events());
        assertEquals("false", info().getString("Anonymous"));
        auth.Firebase_Auth_signInAnonymouslyToProviderFacebook("fb-other");
        auth.Firebase_Auth_signInAnonymouslyToProviderFacebook("fb-1");
        auth.Firebase_Auth_signInAnonymouslyToProviderFacebook("fb-2");
        auth.Firebase_Auth_signInAnonymouslyToProviderGooglePlay("pg-1");
        // The taken identity is refused, the first free Facebook id links, a second Facebook id is
        // refused once one is linked, and Play Games links; refused links add no provider, so
        // Facebook sits at index 2 and Play Games at 3.
        assertEquals("signAnonToFacebook=0.0 signAnonToFacebook=1.0 signAnonToFacebook=0.0 signAnonToPlayGame=1.0", events());
        assertEquals(uid, info().getString("Uid"));
        assertEquals("facebook.com", info().getString("Provider2"));
        assertEquals("playgames.google.com", info().getString("Provider3"));
        auth.Firebase_Auth_signOut();
        // Signing in with the linked email returns the original Uid, showing every link attached
        // to that one account.
        auth.Firebase_Auth_signInWithEmailAndPassword("anon@b.c", "secret1");
        events();
        assertEquals(uid, info().getString("Uid"));
    }

    @Test
    public void providerSignInFindsOrMakesTheAccountOfThatIdentity() throws Exception {
        // The first Facebook sign-in creates an account and raises a token event; the Play Games
        // sign-in makes a second account with its own Uid and raises none, and repeating the
        // Facebook sign-in returns to the first account.
        auth.Firebase_Auth_signInFacebook("fb-1");
        assertEquals("signInFacebook=1.0 getIdToken=1.0", events());
        String uid = info().getString("Uid");
        auth.Firebase_Auth_signInGooglePlay("pg-1");
        assertEquals("signInGooglePlay=1.0", events());
        assertEquals("playgames.google.com", info().getString("Provider1"));
        assertNotEquals(uid, info().getString("Uid"));
        auth.Firebase_Auth_signInFacebook("fb-1");
        events();
        assertEquals(uid, info().getString("Uid"));
        assertEquals("facebook.com", info().getString("Provider1"));
    }

    @Test
    public void signInLinkWorksOnceForTheAddressItWasSentTo() throws Exception {
        auth.FirebaseSendSignInLink("link@b.c", "ios.bundle", "android.pkg");
        assertEquals("SendSignInLink=1.0", events());
        // The link is read back from the FirebaseAuth instance, as a user would take it from the
        // sent mail.
        String link = FirebaseAuth.getInstance().e.outbox.values().iterator().next().link;
        auth.FirebaseVerifySignInLink("other@b.c", link);
        auth.FirebaseVerifySignInLink("link@b.c", link.replace("mode=signIn", "mode=verifyEmail"));
        auth.FirebaseVerifySignInLink("link@b.c", link);
        auth.FirebaseVerifySignInLink("link@b.c", link);
        // Four verifications raise only three events: one of the two bad links raises nothing, the
        // first correct use gives 1.0 and its reuse 0.0.
        assertEquals("FirebaseVerifySignInLink=0.0 FirebaseVerifySignInLink=1.0 FirebaseVerifySignInLink=0.0", events());
        assertEquals("link@b.c", info().getString("Email"));
        // Signing in by link also marks the address verified, unlike the password account in
        // userInfoTokensAndSignOut.
        assertEquals("true", info().getString("EmailVerified"));
    }

    @Test
    public void userInfoTokensAndSignOut() throws Exception {
        auth.Firebase_Auth_createUserWithEmailAndPassword("a@b.c", "secret1");
        events();
        JSONObject user = info();
        // A fresh email account's info holds seven entries, EmailVerified "false" and the password
        // provider at index 1.
        assertEquals(7, user.length());
        assertEquals("false", user.getString("EmailVerified"));
        assertEquals("password", user.getString("Provider1"));
        double id = auth.Firebase_Auth_getIdToken();
        auth.Firebase_Auth_getIdToken();
        shadowOf(Looper.getMainLooper()).idle();
        List<RunnerJNILib.Event> tokens = RunnerJNILib.takeEvents();
        assertEquals(id, tokens.get(0).map.get("Id"));
        // Two token requests must give different values, and the first event carries the Id
        // returned by the first call.
        assertNotEquals(tokens.get(0).map.get("value"), tokens.get(1).map.get("value"));
        auth.Firebase_Auth_signOut();
        assertEquals("NULL", auth.Firebase_Auth_getUserInfo());
        // Sign-out itself raises no event.
        assertEquals("", events());
    }

    @Test
    public void updatesShowInUserInfoAndTheNextSignIn() throws Exception {
        auth.Firebase_Auth_createUserWithEmailAndPassword("taken@b.c", "secret1");
        events();
        auth.Firebase_Auth_createUserWithEmailAndPassword("a@b.c", "secret1");
        events();
        auth.Firebase_Auth_updateEmail("taken@b.c");
        auth.Firebase_Auth_updateEmail("new@b.c");
        auth.Firebase_Auth_updatePassword("short");
        auth.Firebase_Auth_updatePassword("secret2");
        auth.Firebase_Auth_updateProfile("Stick");
        // A taken address and a five-character password are refused, while a free address, a
        // longer password and the profile name are applied.
        assertEquals("updateEmail=0.0 updateEmail=1.0 updatePassword=0.0 updatePassword=1.0 updateProfile=1.0", events());
        assertEquals("Stick", info().getString("Name"));
        assertEquals("new@b.c", info().getString("Email"));
        // A null display name clears Name, which then appears as JSON null in the user info.
        auth.Firebase_Auth_updateProfile(null);
        events();
        assertTrue(info().isNull("Name"));
        auth.Firebase_Auth_signOut();
        auth.Firebase_Auth_signInWithEmailAndPassword("new@b.c", "secret1");
        auth.Firebase_Auth_signInWithEmailAndPassword("new@b.c", "secret2");
        // The old password no longer works after updatePassword, and the new one signs in under
        // the updated address.
        assertEquals("signInWithEmailAndPassword=0.0 signInWithEmailAndPassword=1.0 getIdToken=1.0", events());
    }

    @Test
    public void verificationAndResetMailsNeedAnAddress() throws Exception {
        auth.Firebase_Auth_signInAnonymously();
        events();
        auth.Firebase_Auth_sendEmailVerification();
        // An anonymous user has no address, so the verification mail fails until an email provider
        // is linked; a reset mail succeeds only for the address of an existing account.
        assertEquals("sendEmailVerification=0.0", events());
        auth.Firebase_Auth_signInAnonymouslyToProviderEmail("a@b.c", "secret1");
        events();
        auth.Firebase_Auth_sendEmailVerification();
        assertEquals("sendEmailVerification=1.0", events());
        auth.Firebase_Auth_sendPasswordResetEmail("a@b.c");
        auth.Firebase_Auth_sendPasswordResetEmail("nobody@b.c");
        assertEquals("sendPasswordResetEmail=1.0 sendPasswordResetEmail=0.0", events());
    }

    @Test
    public void reauthenticateThenDeleteFreesTheAccount() throws Exception {
        auth.Firebase_Auth_createUserWithEmailAndPassword("a@b.c", "secret1");
        events();
        auth.Firebase_Auth_reauthenticate("a@b.c", "wrong");
        // A wrong password fails reauthentication and the right one succeeds; deleting then signs
        // the user out and frees the address for a new account.
        assertEquals("reauthenticate=0.0", events());
        auth.Firebase_Auth_reauthenticate("a@b.c", "secret1");
        assertEquals("reauthenticate=1.0", events());
        auth.Firebase_Auth_deleteAccount();
        assertEquals("deleteAccount=1.0", events());
        assertEquals("NULL", auth.Firebase_Auth_getUserInfo());
        auth.Firebase_Auth_signInWithEmailAndPassword("a@b.c", "secret1");
        auth.Firebase_Auth_createUserWithEmailAndPassword("a@b.c", "secret2");
        assertEquals("signInWithEmailAndPassword=0.0 createUserWithEmailAndPassword=1.0 getIdToken=1.0", events());
    }

    @Test
    public void callsWithoutAUserOrWithAnEmptyArgumentThrowAndRaiseNothing() {
        // Without a signed-in user these calls throw NullPointerException before any work starts,
        // and an empty email or provider id throws IllegalArgumentException; neither case queues
        // an event.
        assertThrows(NullPointerException.class, auth::Firebase_Auth_getIdToken);
        assertThrows(NullPointerException.class, auth::Firebase_Auth_deleteAccount);
        assertThrows(NullPointerException.class, () -> auth.Firebase_Auth_updateEmail("x@b.c"));
        assertThrows(NullPointerException.class, () -> auth.Firebase_Auth_reauthenticate("x@b.c", "secret1"));
        assertThrows(NullPointerException.class, () -> auth.Firebase_Auth_signInAnonymouslyToProviderFacebook("fb-1"));
        assertThrows(IllegalArgumentException.class, () -> auth.Firebase_Auth_signInWithEmailAndPassword("", "secret1"));
        assertThrows(IllegalArgumentException.class, () -> auth.Firebase_Auth_signInFacebook(""));
        assertEquals("", events());
    }
}
