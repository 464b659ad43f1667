/*
 * Static helpers that build strings and small objects for callers elsewhere in the program. Most
 * methods concatenate their arguments, either through Java string concatenation or by appending to
 * a StringBuilder and returning its text. Others compute small int expressions, fill maps,
 * bundles, intent filters or protobuf builders, or pass assembled text to a logging or reporting
 * call. No state is shared between methods, so they can be called in any order. Methods that take
 * a StringBuilder append to the caller's instance, and the caller sees the appended text
 * afterwards.
 */
package app.text;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.b.a.e.h0;
import ads.core.AdsLog;
import c.h.b.e.i.j.pb;
import c.h.b.e.i.j.wg;
import c.h.b.e.i.n.l0;
import c.h.e.m.v;
import c.i.a.a.c.h.b_2;
import c.j.g.q.f_2;
import c.k.a.k8;
import c.l.a.n0.e.c.s5;

import com.adcolony.sdk.z;
import com.appodeal.ads.utils.ActivityRule;
import com.explorestack.protobuf.BinaryWriter;
import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.DescriptorProtos;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;
import com.explorestack.protobuf.adcom.AdcomProto;
import com.google.android.exoplayer2.util.Log;
import com.google.firebase.auth.FirebaseAuth;
import com.my.target.ae;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.yandex.mobile.ads.impl.zi;
import com.yoyogames.runner.RunnerJNILib;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

public  class MessageBuilder {
	public static  String appendClassName(Class aClass, StringBuilder stringBuilder, String str) {
		stringBuilder.append(aClass.getSimpleName());
		stringBuilder.append(str);
		return stringBuilder.toString();
	}

	/**
	 * Example: "a".hashCode() is 97, so hashWithSeed("a", 1, 31) gives (97 + 1) * 31 = 3038. The
	 * arithmetic wraps silently on int overflow, and a null str throws NullPointerException.
	 */
	public static  int hashWithSeed(String str, int i, int i2) {
		return (str.hashCode() + i) * i2;
	}

	/**
	 * Java concatenation turns a null str into the text "null", so ("n=", 3) gives "n=3" and
	 * (null, 3) gives "null3".
	 */
	public static  String concatWithInt(String str, int i) {
		return str + i;
	}

	public static  void logErrorMessage(Throwable th, StringBuilder stringBuilder) {
		stringBuilder.append(th.getMessage());
		ae.a(stringBuilder.toString());
	}

	public static  String concatIntBetween(String str, int i, String str2) {
		return str + i + str2;
	}

	public static  void logThrowable(Throwable th, StringBuilder stringBuilder) {
		stringBuilder.append(th.toString());
		ae.b(stringBuilder.toString());
	}

	public static  String concatLong(String str, long j) {
		return str + j;
	}

	public static  void addAllIfNotNull(List list, List list2, List list3) {
		// getClass() here only forces a NullPointerException when list is null; list is not
		// otherwise used.
		list.getClass();
		// The lambda adds every element of the value it receives, list3, to list2, so list2 is
		// mutated in place.
		Objects.onNotNull(list3, t -> list2.addAll(t));
	}

	/**
	 * The fragment is rendered through its toString(); a null fragment becomes "null".
	 */
	public static  String concatFragment(String str, Fragment fragment, String str2) {
		return str + fragment + str2;
	}

	public static  int createDsMapWithStrings(String key, String value, String key2, String value2) {
		// The map is identified by the int handle returned here, and both pairs are added to it in
		// argument order before the handle is returned.
		int dsMapCreate = RunnerJNILib.dsMapCreate();
		RunnerJNILib.DsMapAddString(dsMapCreate, key, value);
		RunnerJNILib.DsMapAddString(dsMapCreate, key2, value2);
		return dsMapCreate;
	}

	public static  String concatStrings(String str, String str2) {
		return str + str2;
	}

	public static  String buildEncodedUrl(String str, String str2, String str3) {
		// The two strings go into a new k8 instance that is passed to b_2.e together with str3;
		// the result is returned unchanged.
		return b_2.e(str3, new k8(str, str2));
	}

	public static  String concatThreeStrings(String str, String str2, String str3) {
		return str + str2 + str3;
	}

	/**
	 * Each step is int arithmetic, so large inputs wrap around instead of failing.
	 */
	public static  int mixFiveInts(int i, int i2, int i3, int i4, int i5) {
		// Example: ((1+2)*31+4)*31 = 3007.
		return ((i + i2) * i3 + i4) * i5;
	}

	public static  String concatFourStrings(String str, String str2, String str3, String str4) {
		return str + str2 + str3 + str4;
	}

	public static  String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
		return str + str2 + str3 + str4 + str5;
	}

	public static  String appendIntAndString(StringBuilder stringBuilder, int i, String str) {
		stringBuilder.append(i);
		stringBuilder.append(str);
		return stringBuilder.toString();
	}

	/**
	 * append(char) adds the character itself, not its numeric code: 12 and 's' give "12s".
	 */
	public static  String appendLongAndChar(StringBuilder stringBuilder, long j, char c) {
		stringBuilder.append(j);
		stringBuilder.append(c);
		return stringBuilder.toString();
	}

	public static  String appendLongAndString(StringBuilder stringBuilder, long j, String str) {
		stringBuilder.append(j);
		stringBuilder.append(str);
		return stringBuilder.toString();
	}

	public static  String appendTwoStrings(StringBuilder stringBuilder, String str, String str2) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		return stringBuilder.toString();
	}

	public static  String appendThreeStrings(StringBuilder stringBuilder, String str, String str2, String str3) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		stringBuilder.append(str3);
		return stringBuilder.toString();
	}

	public static  String appendFourStrings(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		stringBuilder.append(str3);
		stringBuilder.append(str4);
		return stringBuilder.toString();
	}

	/**
	 * getPositionDescription() gives the parser's current position text, so the result places the
	 * location before str.
	 */
	public static  String appendPositionAndString(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String str) {
		stringBuilder.append(xmlPullParser.getPositionDescription());
		stringBuilder.append(str);
		return stringBuilder.toString();
	}

	/**
	 * The capacity is only the initial buffer size and does not limit the length; a negative value
	 * throws NegativeArraySizeException.
	 */
	public static  StringBuilder newBuilderWithCapacity(int i, String str) {
		return new StringBuilder(i).append(str);
	}

	public static  int stringFieldSize(LazyStringList lazyStringList, int index, int total) {
		// getRaw yields the stored String or ByteString without converting it. total is a running
		// sum the element's size is added to.
		return GeneratedMessageV3.computeStringSizeNoTag(lazyStringList.getRaw(index)) + total;
	}

	/**
	 * Example: (32, "w=", 3, ", h=", 4) builds "w=3, h=4".
	 */
	public static  StringBuilder joinMixedWithCapacity(int i, String str, int i2, String str2, int i3) {
		return new StringBuilder(i).append(str).append(i2).append(str2).append(i3);
	}

	public static  StringBuilder joinStringsWithCapacity(int i, String str, String str2, String str3, String str4) {
		return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
	}

	public static  StringBuilder newBuilderFrom(String str) {
		return new StringBuilder().append(str);
	}

	public static  StringBuilder newBuilderMixed(String str, int i, String str2) {
		return new StringBuilder().append(str).append(i).append(str2);
	}

	public static  StringBuilder newBuilderPair(String str, String str2) {
		return new StringBuilder().append(str).append(str2);
	}

	public static  StringBuilder newBuilderTriple(String str, String str2, String str3) {
		return new StringBuilder().append(str).append(str2).append(str3);
	}

	public static  int sumFourInts(int i, int i2, int i3, int i4) {
		return i + i2 + i3 + i4;
	}

	public static  StringBuilder newBuilderFive(String str, String str2, String str3, String str4, String str5) {
		return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
	}

	/**
	 * Example: (2, 3, 4, 5) gives (2 * 3 + 4) * 5 = 50.
	 */
	public static  int multiplyAddMultiply(int i, int i2, int i3, int i4) {
		return (i * i2 + i3) * i4;
	}

	/**
	 * The text is printed with print, so no line separator is added. The builder passed in keeps
	 * its content; callers that want an empty builder must use the returned new one.
	 */
	public static  StringBuilder printAndReset(StringBuilder stringBuilder, String str, String str2, PrintStream printStream) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		printStream.print(stringBuilder.toString());
		return new StringBuilder();
	}

	public static  long nowMillis() {
		// Milliseconds since the Unix epoch, taken from a freshly created Date.
		return new Date().getTime();
	}

	/**
	 * Unlike Collections.singletonMap, the returned HashMap is mutable and can take further
	 * entries.
	 */
	public static  HashMap singletonMap(String str, String str2) {
		HashMap hashMap = new HashMap();
		hashMap.put(str, str2);
		return hashMap;
	}

	public static  IntentFilter createIntentFilter(String str, String str2, String str3) {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(str);
		intentFilter.addAction(str2);
		intentFilter.addAction(str3);
		return intentFilter;
	}

	public static  void logWarning(int i, String str, int i2, String str2) {
		// i is only the initial capacity. Example: (16, "code ", 7, "Tag") logs "code 7" under the
		// tag "Tag".
		Log.w(str2, new StringBuilder(i).append(str).append(i2).toString());
	}

	public static  Bundle createStringBundle(String str, String str2) {
		Bundle bundle = new Bundle();
		bundle.putString(str, str2);
		return bundle;
	}

	public static  int writeStringAndSum(LazyStringList lazyStringList, int index, CodedOutputStream codedOutputStream, int fieldNumber, int i3, int i4) throws IOException {
		// Writes element index under fieldNumber. The returned i3 + i4 does not depend on the
		// write, but an IOException from the write means no sum is returned.
		GeneratedMessageV3.writeString(codedOutputStream, fieldNumber, lazyStringList.getRaw(index));
		return i3 + i4;
	}

	public static  RemoteException createRemoteException(String message, Throwable cause) {
		AdsLog.logError(message, cause);
		// The returned exception carries neither message nor cause. They reach only the logError call.
		return new RemoteException();
	}

	public static  void reportWithCode(int i, String str, String str2) {
		// The int is turned into decimal text and appended to str, so (404, "status ", tag) passes
		// "status 404" along with str2.
		zi.c(str2, str.concat(String.valueOf(i)));
	}

	public static  RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
		// The rule is a single RelativeLayout verb with no anchor view; the width and height are
		// passed straight to the constructor.
		layoutParams.addRule(rule);
		return layoutParams;
	}

	/**
	 * The ints pair with the keys by position: i with str, i2 with str2, i3 with str3, i4 with
	 * str4. They are boxed to Integer, and a repeated key keeps the later value.
	 */
	public static  void putFourEntries(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
		hashMap.put(str, i);
		hashMap.put(str2, i2);
		hashMap.put(str3, i3);
		hashMap.put(str4, i4);
	}

	public static  z.a_2 buildSingleRequest(String str) {
		return new z.a_2().a(str);
	}

	public static  void writeLengthPrefixedTag(BinaryWriter binaryWriter, int startBytes, int fieldNumber, int wireType) {
		// BinaryWriter fills its buffer from the end, so the length goes in before the tag to come
		// out after it in the encoded bytes. startBytes must be the total byte count taken just before the
		// payload was written: 10 before and 15 now gives a length of 5.
		binaryWriter.writeVarint32(binaryWriter.getTotalBytesWritten() - startBytes);
		binaryWriter.writeTag(fieldNumber, wireType);
	}

	public static  z.a_2 buildPairRequest(String str, String str2) {
		return new z.a_2().a(str).a(str2);
	}

	public static  void putNumberField(Value.Builder valueBuilder, double number, Struct.Builder structBuilder, String key) {
		// valueBuilder is changed by setNumberValue. If the caller reuses it, the number stays
		// set. Putting an existing key replaces that field.
		structBuilder.putFields(key, valueBuilder.setNumberValue(number).build());
	}

	public static  c.b.a.e.e.b_2 createTimeoutConfig(TimeUnit timeUnit, long j, String str) {
		// toMillis converts j from timeUnit, so 5 SECONDS becomes 5000, and it saturates at
		// Long.MAX_VALUE instead of overflowing.
		return c.b.a.e.e.b_2.a(str, timeUnit.toMillis(j));
	}

	public static  void logFragmentVerbose(String str, Fragment fragment, String str2) {
		android.util.Log.v(str2, str + fragment);
	}

	public static  ActivityRule createActivityRule(String str) {
		return new ActivityRule.Builder(str).build();
	}

	public static  void addParseError(String str, Exception exc, String str2, List list) {
		// The new Exception carries str as its message and exc as its cause. The result of
		// ParseError.buildFrom is appended to the caller's list.
		list.add(ParseError.buildFrom(str2, new Exception(str, exc)));
	}

	public static  Struct mergeStructs(Struct struct, Struct struct2) {
		// The builder starts as a copy of struct. mergeFrom then adds struct2's fields, and an
		// entry with the same key is replaced by struct2's value. buildPartial returns without an
		// initialization check.
		return Struct.newBuilder(struct).mergeFrom(struct2).buildPartial();
	}

	public static  void logConcatenated(String str, String str2) {
		ae.a(str + str2);
	}

	public static  int computeQuotient(int i, int i2, int i3, int i4) {
		// Integer division truncates toward zero: (3, 4, 20, 3) gives (20 - 12) / 3 = 2. An i4 of
		// zero throws ArithmeticException.
		return (i3 - (i * i2)) / i4;
	}

	public static  void reportJsonError(String str, String str2, h0 logger, String str3, JSONException exception) {
		logger.f(str3, str + str2, exception);
	}

	public static  c.h.b.e.f.a_2 readBinderInterface(Parcel parcel) {
		// The binder must be read before the parcel is recycled. After this method returns, the
		// caller must not touch the parcel again.
		c.h.b.e.f.a_2 binderInterface = c.h.b.e.f.a_2.a_3.F(parcel.readStrongBinder());
		parcel.recycle();
		return binderInterface;
	}

	public static  void logInfoConcatenated(String str, String str2, String str3) {
		android.util.Log.i(str3, str + str2);
	}

	public static  v createAuthHelper(FirebaseAuth firebaseAuth, wg checkedValue) {
		// The v instance is built before the null check, so a null checkedValue throws
		// NullPointerException and the new instance is discarded.
		v authCallback = new v(firebaseAuth);
		java.util.Objects.requireNonNull(checkedValue);
		return authCallback;
	}

	public static  void reportConcatenated(String str, String str2, String str3, String str4) {
		b_2.i1(str4, str + str2 + str3);
	}

	public static  s5 createAdapter(List list, List list2) {
		// list is only checked for null through getClass(); the new s5 receives list2.
		list.getClass();
		return new s5(list2);
	}

	public static  int lengthPlus(String str, int i) {
		// String.valueOf turns a null str into "null", so a null counts as length 4. Example:
		// ("abc", 2) gives 5.
		return String.valueOf(str).length() + i;
	}

	public static  Object getMessageType(int i) {
		// The index selects among the descriptor's top-level message types, and an index out of
		// range throws IndexOutOfBoundsException. The result is returned as Object for the caller
		// to cast.
		return DescriptorProtos.getDescriptor().getMessageTypes().get(i);
	}

	public static  void putEncodedString(String value, HashMap hashMap, String key) {
		// Calling toString() on a String returns the same text, so its only effect is a
		// NullPointerException when value is null.
		hashMap.put(key, f_2.b(value.toString()));
	}

	public static  Object getEnumType(int i) {
		// The index selects among the enum types declared in the AdcomProto file descriptor; an
		// index out of range throws IndexOutOfBoundsException.
		return AdcomProto.getDescriptor().getEnumTypes().get(i);
	}

	public static  void appendWithChar(StringBuilder stringBuilder, String str, char c, String str2) {
		stringBuilder.append(str);
		stringBuilder.append(c);
		stringBuilder.append(str2);
	}

	public static  Object getListItem(l0 enumValue, int i, List list, int i2) {
		// pb.U1 runs first with the enum constant's name, i and the list. Only if it returns
		// normally is the element at i2 read.
		pb.U1(enumValue.name(), i, list);
		return list.get(i2);
	}

	public static  void appendWithLong(StringBuilder stringBuilder, String str, long j, String str2) {
		stringBuilder.append(str);
		stringBuilder.append(j);
		stringBuilder.append(str2);
	}

	public static  String formatCapacityInt(int i, String str, int i2) {
		return new StringBuilder(i).append(str).append(i2).toString();
	}

	public static  void logAppended(StringBuilder stringBuilder, String str, String str2) {
		// The caller's builder keeps str appended, and the whole builder text, not only str, is
		// logged under tag str2.
		stringBuilder.append(str);
		android.util.Log.i(str2, stringBuilder.toString());
	}

	public static  String buildMixedString(int i, String str, int i2, String str2) {
		return new StringBuilder(i).append(str).append(i2).append(str2).toString();
	}

	/**
	 * The logger receives the full builder content after both appends, including whatever the
	 * builder held before.
	 */
	public static  void sendBuilderString(StringBuilder stringBuilder, String str, String str2, c.j.e.o2.b_2 logger) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		logger.f(stringBuilder.toString());
	}

	public static  String buildStringFive(int i, String str, int i2, String str2, int i3) {
		return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
	}

	public static  void appendThreeToBuilder(StringBuilder stringBuilder, String str, String str2, String str3) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		stringBuilder.append(str3);
	}

	public static  String buildStringLong(int i, String str, long j) {
		return new StringBuilder(i).append(str).append(j).toString();
	}

	public static  void logWarningAppended(StringBuilder stringBuilder, String str, String str2, String str3) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		android.util.Log.w(str3, stringBuilder.toString());
	}

	public static  int computeScaled(int i, int i2, int i3, int i4) {
		// Multiplying before dividing keeps precision: (7, 3, 2, 1) gives 21 / 2 + 1 = 11, where
		// dividing first would give 7. The product i * i2 can overflow int.
		return ((i * i2) / i3) + i4;
	}

	public static  void appendFourToBuilder(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		stringBuilder.append(str3);
		stringBuilder.append(str4);
	}

	public static  String buildStringTriple(int i, String str, String str2, String str3) {
		return new StringBuilder(i).append(str).append(str2).append(str3).toString();
	}

	/**
	 * The message is logged under str4, the last parameter, not under any of the appended strings.
	 */
	public static  void logWarningTriple(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		stringBuilder.append(str3);
		android.util.Log.w(str4, stringBuilder.toString());
	}

	public static  String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
		// exceptionLabel() gives RecyclerView's text describing itself, appended after the
		// builder's existing content.
		stringBuilder.append(recyclerView.exceptionLabel());
		return stringBuilder.toString();
	}

	public static  void showErrorAd(Throwable th, Context context) {
		// A new a_2 is built around the throwable and handed the context; nothing is returned.
		new com.startapp.sdk.adsbase.f.a_2(th).a(context);
	}



}
