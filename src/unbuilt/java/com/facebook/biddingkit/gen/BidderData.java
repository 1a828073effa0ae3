/*
 * Holds one bidder's request data as a mutable record of thirteen numbered fields, and converts it
 * to and from Apache Thrift encodings. Presence is tracked in two ways. String and enum fields
 * count as present when non-null, while the four int fields each use a bit in a private byte, so a
 * stored int is ignored until its bit is set. equals, hashCode, compareTo, toString and both
 * encoders all go through the isSet methods, so presence rather than raw value decides what is
 * compared, hashed, printed and sent. read and write choose between a field-tagged scheme and a
 * mask-plus-values tuple scheme, and Java serialization is routed through the compact protocol.
 */
package com.facebook.biddingkit.gen;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so that generic Thrift code can read, write, compare and copy instances by
 * field id. _Fields supplies the id and name lookups, and metaDataMap supplies the declared type
 * of each field.
 */
public class BidderData implements Serializable, Cloneable, Comparable<BidderData>, TBase<BidderData, BidderData._Fields> {
  /**
   * These are the bit positions in __isset_bitfield for the four int fields. The isSet,
   * IsSet-setter and unset methods of each field must use the same position. A byte holds at most
   * eight such flags.
   */
  private static final int __COPPA_ISSET_ID = 3;
  private static final int __DNT_ISSET_ID = 1;
  private static final int __TESTMODE_ISSET_ID = 2;
  private static final int __TIMEOUTMS_ISSET_ID = 0;
  /**
   * This is the struct name passed to writeStructBegin by the standard writer. The standard reader
   * ignores the name that comes back from readStructBegin and matches fields only by id.
   */
  private static final TStruct STRUCT_DESC = new TStruct("BidderData");
  /**
   * Each descriptor pairs a field name with its wire type and id. The standard writer passes it to
   * writeFieldBegin, and the id and type here must match the case and the type test in the
   * standard reader's switch. Otherwise the field lands in the wrong case or is skipped as
   * unknown.
   */
  private static final TField APP_ID_FIELD_DESC = new TField("appId", TType.STRING, (short)1);
  /**
   * Enum-valued fields travel as I32 holding the constant's getValue(). Readers turn the number
   * back into a constant with findByValue, so the wire carries numbers, never names.
   */
  private static final TField AUCTION_TYPE_FIELD_DESC = new TField("auctionType", TType.I32, (short)10);
  private static final TField APP_LOVIN_AD_BID_FORMAT_FIELD_DESC = new TField("appLovinAdBidFormat", TType.I32, (short)5);
  private static final TField BID_TOKEN_FIELD_DESC = new TField("bidToken", TType.STRING, (short)3);
  private static final TField COPPA_FIELD_DESC = new TField("coppa", TType.I32, (short)11);
  private static final TField DNT_FIELD_DESC = new TField("dnt", TType.I32, (short)8);
  private static final TField FACEBOOK_AD_BID_FORMAT_FIELD_DESC = new TField("facebookAdBidFormat", TType.I32, (short)4);
  private static final TField IMPRESSION_ID_FIELD_DESC = new TField("impressionId", TType.STRING, (short)6);
  private static final TField PLACEMENT_ID_FIELD_DESC = new TField("placementId", TType.STRING, (short)2);
  private static final TField TAPJOY_AD_BID_FORMAT_FIELD_DESC = new TField("tapjoyAdBidFormat", TType.I32, (short)13);
  private static final TField PLATFORM_ID_FIELD_DESC = new TField("platformId", TType.STRING, (short)12);
  private static final TField TEST_MODE_FIELD_DESC = new TField("testMode", TType.I32, (short)9);
  private static final TField TIMEOUT_MS_FIELD_DESC = new TField("timeoutMS", TType.I32, (short)7);
  /**
   * Each factory builds a new scheme object on every call to scheme(). The scheme classes below
   * have no fields, so one instance per call costs only an allocation.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new BidderDataStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new BidderDataTupleSchemeFactory();
  /**
   * These are the fields declared optional in the metadata. appId, placementId and bidToken are
   * the ones left out.
   */
  private static final _Fields optionals[] = { _Fields.FACEBOOK_AD_BID_FORMAT, _Fields.APP_LOVIN_AD_BID_FORMAT, _Fields.IMPRESSION_ID, _Fields.TIMEOUT_MS, _Fields.DNT, _Fields.TEST_MODE, _Fields.AUCTION_TYPE, _Fields.COPPA, _Fields.PLATFORM_ID, _Fields.TAPJOY_AD_BID_FORMAT };
  /**
   * The fields are public, and the schemes assign them directly. For the string and enum fields,
   * assigning null has the same effect as calling the matching unset method, because presence is
   * simply non-null.
   */
  @Nullable
  public String appId;
  @Nullable
  public AppLovinAdFormat appLovinAdBidFormat;
  /**
   * The four int fields are public too, but assigning one directly does not mark it present. Only
   * its setter, its setXIsSet(true) method or a read sets its bit in __isset_bitfield, and until
   * then every encoder and comparison skips it.
   */
  public int coppa;
  public int dnt;
  @Nullable
  public String impressionId;
  @Nullable
  public String placementId;
  @Nullable
  public String platformId;
  @Nullable
  public TapjoyAdFormat tapjoyAdBidFormat;
  public int testMode;
  public int timeoutMS;
  @Nullable
  public FBAdBidAuctionType auctionType;
  @Nullable
  public String bidToken;
  @Nullable
  public FacebookAdBidFormat facebookAdBidFormat;
  // Tracks which primitive fields have been explicitly set
  private byte __isset_bitfield = 0;
  /**
   * Filled once by the static block below, keyed by _Fields, and read-only afterwards.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  
  /**
   * Maps each field's wire id to its name. The short ids in these constants must equal the ids in
   * the TField descriptors above and the cases in both readers, because all three are consulted
   * for the same field.
   */
  public enum _Fields implements TFieldIdEnum {
    APP_ID((short)1, "appId"),
    PLACEMENT_ID((short)2, "placementId"),
    BID_TOKEN((short)3, "bidToken"),
    FACEBOOK_AD_BID_FORMAT((short)4, "facebookAdBidFormat"),
    APP_LOVIN_AD_BID_FORMAT((short)5, "appLovinAdBidFormat"),
    IMPRESSION_ID((short)6, "impressionId"),
    TIMEOUT_MS((short)7, "timeoutMS"),
    DNT((short)8, "dnt"),
    TEST_MODE((short)9, "testMode"),
    AUCTION_TYPE((short)10, "auctionType"),
    COPPA((short)11, "coppa"),
    PLATFORM_ID((short)12, "platformId"),
    TAPJOY_AD_BID_FORMAT((short)13, "tapjoyAdBidFormat");
    
    /**
     * Filled from getFieldName() in the static block below. Lookups are exact and case-sensitive,
     * so a name that differs from the declared one only in case yields null.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;
    
    static {
      // The enum constants exist before this block runs, so every field gets a name entry.
      // findByName returns null for any name not listed.
      Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();
      while (iterator.hasNext()) {
        _Fields field = iterator.next();
        byName.put(field.getFieldName(), field);
      } 
    }
    
    _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }
    
    /**
     * Example: findByName("timeoutMS") returns TIMEOUT_MS. A null or unknown name finds no entry
     * in the HashMap and returns null.
     */
    @Nullable
    public static _Fields findByName(String name) {
      return byName.get(name);
    }
    
    @Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Returns null for any id outside 1 to 13. Id 13 leaves the switch and reaches the final
      // return.
      switch (fieldId) {
        default:
          return null;
        case 1:
          return APP_ID;
        case 2:
          return PLACEMENT_ID;
        case 3:
          return BID_TOKEN;
        case 4:
          return FACEBOOK_AD_BID_FORMAT;
        case 5:
          return APP_LOVIN_AD_BID_FORMAT;
        case 6:
          return IMPRESSION_ID;
        case 7:
          return TIMEOUT_MS;
        case 8:
          return DNT;
        case 9:
          return TEST_MODE;
        case 10:
          return AUCTION_TYPE;
        case 11:
          return COPPA;
        case 12:
          return PLATFORM_ID;
        case 13:
          break;
      } 
      return TAPJOY_AD_BID_FORMAT;
    }
    
    /**
     * Does the same lookup, but an unknown id throws IllegalArgumentException instead of returning
     * null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields field = findByThriftId(fieldId);
      if (field == null)
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!"); 
      return field;
    }
    
    public String getFieldName() {
      return this._fieldName;
    }
    
    public short getThriftFieldId() {
      return this._thriftId;
    }
  }
  
  static {
    // Per-field metadata for reflective Thrift tools. The OPTIONAL fields match the optionals
    // array.
    EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<>(_Fields.class);
    // The first three ids are marked DEFAULT, neither required nor optional, and nothing here
    // enforces their presence because validate is empty. String and int fields carry plain
    // FieldValueMetaData, while the four enum fields carry EnumMetaData naming their enum class.
    enumMap.put(_Fields.APP_ID, new FieldMetaData("appId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    enumMap.put(_Fields.PLACEMENT_ID, new FieldMetaData("placementId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    enumMap.put(_Fields.BID_TOKEN, new FieldMetaData("bidToken", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    enumMap.put(_Fields.FACEBOOK_AD_BID_FORMAT, new FieldMetaData("facebookAdBidFormat", TFieldRequirementType.OPTIONAL, new EnumMetaData(TType.ENUM, FacebookAdBidFormat.class)));
    enumMap.put(_Fields.APP_LOVIN_AD_BID_FORMAT, new FieldMetaData("appLovinAdBidFormat", TFieldRequirementType.OPTIONAL, new EnumMetaData(TType.ENUM, AppLovinAdFormat.class)));
    enumMap.put(_Fields.IMPRESSION_ID, new FieldMetaData("impressionId", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    enumMap.put(_Fields.TIMEOUT_MS, new FieldMetaData("timeoutMS", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
    enumMap.put(_Fields.DNT, new FieldMetaData("dnt", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
    enumMap.put(_Fields.TEST_MODE, new FieldMetaData("testMode", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
    enumMap.put(_Fields.AUCTION_TYPE, new FieldMetaData("auctionType", TFieldRequirementType.OPTIONAL, new EnumMetaData(TType.ENUM, FBAdBidAuctionType.class)));
    enumMap.put(_Fields.COPPA, new FieldMetaData("coppa", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
    enumMap.put(_Fields.PLATFORM_ID, new FieldMetaData("platformId", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    enumMap.put(_Fields.TAPJOY_AD_BID_FORMAT, new FieldMetaData("tapjoyAdBidFormat", TFieldRequirementType.OPTIONAL, new EnumMetaData(TType.ENUM, TapjoyAdFormat.class)));
    // The map is unmodifiable and is also registered globally under BidderData.class.
    metaDataMap = Collections.unmodifiableMap(enumMap);
    FieldMetaData.addStructMetaDataMap(BidderData.class, metaDataMap);
  }
  
  /**
   * impressionId and auctionType count as set from here on, because their presence is simply
   * non-null. appId, placementId and bidToken stay null until assigned.
   */
  public BidderData() {
    // Because this string is non-null, field 6 counts as present on every new instance, and the
    // encoders send it unless unsetImpressionId() is called or another value is assigned.
    this.impressionId = "FB Ad Impression";
    // These int assignments leave __isset_bitfield at 0. getTimeoutMS() therefore returns 1000,
    // but isSetTimeoutMS() is false, and the value is not written, printed, hashed or compared
    // until setTimeoutMS or setTimeoutMSIsSet(true) is called.
    this.timeoutMS = 1000;
    this.dnt = 0;
    this.testMode = 0;
    // auctionType starts non-null and therefore present, so it is encoded as its getValue() unless
    // unsetAuctionType() clears it.
    this.auctionType = FBAdBidAuctionType.kFirstPrice;
    this.coppa = 0;
  }
  
  /**
   * Runs the no-argument constructor first, so the defaults are in place before the three
   * identifiers are stored.
   */
  public BidderData(String appId, String placementId, String bidToken) {
    this();
    this.appId = appId;
    this.placementId = placementId;
    this.bidToken = bidToken;
  }
  
  /**
   * The bitfield is copied first, so the int fields keep their presence exactly. Their values are
   * copied unconditionally, while object fields are copied only when non-null. References are
   * shared, not duplicated.
   */
  public BidderData(BidderData other) {
    this.__isset_bitfield = other.__isset_bitfield;
    if (other.isSetAppId())
      this.appId = other.appId; 
    if (other.isSetPlacementId())
      this.placementId = other.placementId; 
    if (other.isSetBidToken())
      this.bidToken = other.bidToken; 
    if (other.isSetFacebookAdBidFormat())
      this.facebookAdBidFormat = other.facebookAdBidFormat; 
    if (other.isSetAppLovinAdBidFormat())
      this.appLovinAdBidFormat = other.appLovinAdBidFormat; 
    if (other.isSetImpressionId())
      this.impressionId = other.impressionId; 
    // The ints are copied even when their bits are clear. If the copy's bit is later set with
    // setXIsSet(true), the copy exposes the same value the original would have exposed.
    this.timeoutMS = other.timeoutMS;
    this.dnt = other.dnt;
    this.testMode = other.testMode;
    if (other.isSetAuctionType())
      this.auctionType = other.auctionType; 
    this.coppa = other.coppa;
    if (other.isSetPlatformId())
      this.platformId = other.platformId; 
    if (other.isSetTapjoyAdBidFormat())
      this.tapjoyAdBidFormat = other.tapjoyAdBidFormat; 
  }
  
  /**
   * Runs when Java deserializes an instance. Field initializers and constructors of this class do
   * not run, so impressionId and auctionType stay null when the stream lacks them, unlike an
   * instance built with new.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Java deserialization runs none of this class's constructors, and writeObject stores no
      // default fields. The bitfield is therefore cleared here, and read then sets bits only for
      // int fields present in the stream.
      this.__isset_bitfield = 0;
      // Java serialization goes through the compact protocol, so the object stream carries the
      // Thrift encoding. TException is wrapped in IOException because that is the checked
      // exception the serialization hooks may throw.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
      return;
    } catch (TException e) {
      throw new IOException(e);
    } 
  }
  
  /**
   * A protocol whose scheme is StandardScheme gets the field-tagged encoding. Every other protocol
   * gets the tuple encoding, which casts the protocol to TTupleProtocol and throws
   * ClassCastException if it is not one.
   */
  private static <S extends IScheme> S scheme(TProtocol protocol) {
    SchemeFactory schemeFactory;
    if (StandardScheme.class.equals(protocol.getScheme())) {
      schemeFactory = STANDARD_SCHEME_FACTORY;
    } else {
      schemeFactory = TUPLE_SCHEME_FACTORY;
    } 
    // The unchecked cast lets read and write call the returned scheme without naming its concrete
    // type. The returned type is inferred at each call site.
    return (S)schemeFactory.getScheme();
  }
  
  /**
   * Mirror of readObject. The compact protocol reports StandardScheme, so the tagged writer emits
   * the present fields and a STOP marker. Ints whose bits are clear are not written, so after
   * readObject they come back as 0 with their bits clear.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
      return;
    } catch (TException e) {
      throw new IOException(e);
    } 
  }
  
  /**
   * Restores the constructor's values for the object fields and the ints. appId, placementId,
   * bidToken and the other optional objects become null.
   */
  public void clear() {
    this.appId = null;
    this.placementId = null;
    this.bidToken = null;
    this.facebookAdBidFormat = null;
    this.appLovinAdBidFormat = null;
    // impressionId and auctionType are restored to non-null values, so after clear() they count as
    // present again and are encoded on the next write.
    this.impressionId = "FB Ad Impression";
    this.timeoutMS = 1000;
    this.dnt = 0;
    this.testMode = 0;
    this.auctionType = FBAdBidAuctionType.kFirstPrice;
    this.coppa = 0;
    this.platformId = null;
    this.tapjoyAdBidFormat = null;
  }
  
  /**
   * An object of another runtime class is ordered by class name. Otherwise fields are compared in
   * id order. At each field, unset sorts before set, and values are compared only when both are
   * set. The first difference decides.
   */
  public int compareTo(BidderData other) {
    int valueComparison;
    // Passing null throws NullPointerException here, at other.getClass(). Objects of different
    // runtime classes are ordered by class name and their fields are never compared.
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName()); 
    // Boolean ordering puts false before true, so an instance lacking a field sorts before one
    // that has it. Example: this without appId against other with appId gives
    // false.compareTo(true), which is -1.
    int setComparison = Boolean.valueOf(isSetAppId()).compareTo(Boolean.valueOf(other.isSetAppId()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetAppId()) {
      // TBaseHelper.compareTo delegates to the values' own compareTo, so strings are ordered
      // lexicographically.
      valueComparison = TBaseHelper.compareTo(this.appId, other.appId);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetPlacementId()).compareTo(Boolean.valueOf(other.isSetPlacementId()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetPlacementId()) {
      valueComparison = TBaseHelper.compareTo(this.placementId, other.placementId);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetBidToken()).compareTo(Boolean.valueOf(other.isSetBidToken()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetBidToken()) {
      valueComparison = TBaseHelper.compareTo(this.bidToken, other.bidToken);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetFacebookAdBidFormat()).compareTo(Boolean.valueOf(other.isSetFacebookAdBidFormat()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetFacebookAdBidFormat()) {
      // For enum fields the order comes from the enum constants' compareTo, which in Java follows
      // declaration order rather than the number returned by getValue().
      valueComparison = TBaseHelper.compareTo(this.facebookAdBidFormat, other.facebookAdBidFormat);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetAppLovinAdBidFormat()).compareTo(Boolean.valueOf(other.isSetAppLovinAdBidFormat()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetAppLovinAdBidFormat()) {
      valueComparison = TBaseHelper.compareTo(this.appLovinAdBidFormat, other.appLovinAdBidFormat);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetImpressionId()).compareTo(Boolean.valueOf(other.isSetImpressionId()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetImpressionId()) {
      valueComparison = TBaseHelper.compareTo(this.impressionId, other.impressionId);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetTimeoutMS()).compareTo(Boolean.valueOf(other.isSetTimeoutMS()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetTimeoutMS()) {
      // Ints are compared numerically only when both bits are set. If both are unset, their stored
      // values are ignored, as in equals.
      valueComparison = TBaseHelper.compareTo(this.timeoutMS, other.timeoutMS);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetDnt()).compareTo(Boolean.valueOf(other.isSetDnt()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetDnt()) {
      valueComparison = TBaseHelper.compareTo(this.dnt, other.dnt);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetTestMode()).compareTo(Boolean.valueOf(other.isSetTestMode()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetTestMode()) {
      valueComparison = TBaseHelper.compareTo(this.testMode, other.testMode);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetAuctionType()).compareTo(Boolean.valueOf(other.isSetAuctionType()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetAuctionType()) {
      valueComparison = TBaseHelper.compareTo(this.auctionType, other.auctionType);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetCoppa()).compareTo(Boolean.valueOf(other.isSetCoppa()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetCoppa()) {
      valueComparison = TBaseHelper.compareTo(this.coppa, other.coppa);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetPlatformId()).compareTo(Boolean.valueOf(other.isSetPlatformId()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetPlatformId()) {
      valueComparison = TBaseHelper.compareTo(this.platformId, other.platformId);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    setComparison = Boolean.valueOf(isSetTapjoyAdBidFormat()).compareTo(Boolean.valueOf(other.isSetTapjoyAdBidFormat()));
    if (setComparison != 0)
      return setComparison; 
    if (isSetTapjoyAdBidFormat()) {
      valueComparison = TBaseHelper.compareTo(this.tapjoyAdBidFormat, other.tapjoyAdBidFormat);
      if (valueComparison != 0)
        return valueComparison; 
    } 
    // All thirteen fields agree in presence and value. Because strings and enums compare as zero
    // exactly when they are equal, this result matches equals returning true.
    return 0;
  }
  
  public BidderData deepCopy() {
    // Delegates to the copy constructor. Every setter shown replaces a field reference rather than
    // mutating the referenced value, so setting a field on the copy leaves the original unchanged.
    return new BidderData(this);
  }
  
  /**
   * Presence must match field by field. A field set on one side only makes the objects unequal,
   * and two unset fields count as matching. Values are compared only when both sides are set, so
   * the stored value of an unset int field is ignored.
   */
  public boolean equals(BidderData that) {
    if (that == null)
      return false; 
    if (this == that)
      return true; 
    boolean thisPresent = isSetAppId();
    boolean thatPresent = that.isSetAppId();
    // Example of the presence rule: appId null on both sides passes. "x" against null fails at
    // !thatPresent before equals is reached, so a null field is never dereferenced.
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !this.appId.equals(that.appId)))
      return false; 
    thisPresent = isSetPlacementId();
    thatPresent = that.isSetPlacementId();
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !this.placementId.equals(that.placementId)))
      return false; 
    thisPresent = isSetBidToken();
    thatPresent = that.isSetBidToken();
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !this.bidToken.equals(that.bidToken)))
      return false; 
    thisPresent = isSetFacebookAdBidFormat();
    thatPresent = that.isSetFacebookAdBidFormat();
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !this.facebookAdBidFormat.equals(that.facebookAdBidFormat)))
      return false; 
    thisPresent = isSetAppLovinAdBidFormat();
    thatPresent = that.isSetAppLovinAdBidFormat();
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !this.appLovinAdBidFormat.equals(that.appLovinAdBidFormat)))
      return false; 
    thisPresent = isSetImpressionId();
    thatPresent = that.isSetImpressionId();
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !this.impressionId.equals(that.impressionId)))
      return false; 
    thisPresent = isSetTimeoutMS();
    thatPresent = that.isSetTimeoutMS();
    // Example: two fresh instances both hold timeoutMS 1000 with their bits clear, so this check
    // passes. If only one of them called setTimeoutMS(1000), the bits differ and the objects are
    // unequal even though the stored values match.
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || this.timeoutMS != that.timeoutMS))
      return false; 
    thisPresent = isSetDnt();
    thatPresent = that.isSetDnt();
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || this.dnt != that.dnt))
      return false; 
    thisPresent = isSetTestMode();
    thatPresent = that.isSetTestMode();
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || this.testMode != that.testMode))
      return false; 
    thisPresent = isSetAuctionType();
    thatPresent = that.isSetAuctionType();
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !this.auctionType.equals(that.auctionType)))
      return false; 
    thisPresent = isSetCoppa();
    thatPresent = that.isSetCoppa();
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || this.coppa != that.coppa))
      return false; 
    thisPresent = isSetPlatformId();
    thatPresent = that.isSetPlatformId();
    if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !this.platformId.equals(that.platformId)))
      return false; 
    thisPresent = isSetTapjoyAdBidFormat();
    thatPresent = that.isSetTapjoyAdBidFormat();
    if (thisPresent || thatPresent) {
      if (!thisPresent)
        return false; 
      if (!thatPresent)
        return false; 
      if (!this.tapjoyAdBidFormat.equals(that.tapjoyAdBidFormat))
        return false; 
    } 
    return true;
  }
  
  public boolean equals(Object that) {
    // Delegates to the typed overload only for BidderData instances. Anything else, including
    // null, is unequal.
    return (that == null) ? false : (!(that instanceof BidderData) ? false : equals((BidderData)that));
  }
  
  @Nullable
  public _Fields fieldForId(int fieldId) {
    // Same lookup as _Fields.findByThriftId: null for an unknown id, and id 13 returns the last
    // field.
    return _Fields.findByThriftId(fieldId);
  }
  
  @Nullable
  public String getAppId() {
    return this.appId;
  }
  
  @Nullable
  public AppLovinAdFormat getAppLovinAdBidFormat() {
    return this.appLovinAdBidFormat;
  }
  
  @Nullable
  public FBAdBidAuctionType getAuctionType() {
    return this.auctionType;
  }
  
  @Nullable
  public String getBidToken() {
    return this.bidToken;
  }
  
  public int getCoppa() {
    return this.coppa;
  }
  
  public int getDnt() {
    return this.dnt;
  }
  
  @Nullable
  public FacebookAdBidFormat getFacebookAdBidFormat() {
    return this.facebookAdBidFormat;
  }
  
  /**
   * Int fields come back boxed as Integer. A field constant not listed throws
   * IllegalStateException.
   */
  @Nullable
  public Object getFieldValue(_Fields field) {
    // A null field throws NullPointerException when the switch evaluates it. The int cases return
    // the stored value boxed even when the bit is clear, so the result never shows presence. Use
    // isSet for that.
    switch (field) {
      default:
        throw new IllegalStateException();
      case PLATFORM_ID:
        return getPlatformId();
      case TAPJOY_AD_BID_FORMAT:
        return getTapjoyAdBidFormat();
      case COPPA:
        return Integer.valueOf(getCoppa());
      case AUCTION_TYPE:
        return getAuctionType();
      case TEST_MODE:
        return Integer.valueOf(getTestMode());
      case DNT:
        return Integer.valueOf(getDnt());
      case TIMEOUT_MS:
        return Integer.valueOf(getTimeoutMS());
      case IMPRESSION_ID:
        return getImpressionId();
      case APP_LOVIN_AD_BID_FORMAT:
        return getAppLovinAdBidFormat();
      case FACEBOOK_AD_BID_FORMAT:
        return getFacebookAdBidFormat();
      case BID_TOKEN:
        return getBidToken();
      case PLACEMENT_ID:
        return getPlacementId();
      // APP_ID leaves the switch and is answered by the final return.
      case APP_ID:
        break;
    } 
    return getAppId();
  }
  
  @Nullable
  public String getImpressionId() {
    return this.impressionId;
  }
  
  @Nullable
  public String getPlacementId() {
    return this.placementId;
  }
  
  @Nullable
  public String getPlatformId() {
    return this.platformId;
  }
  
  @Nullable
  public TapjoyAdFormat getTapjoyAdBidFormat() {
    return this.tapjoyAdBidFormat;
  }
  
  public int getTestMode() {
    return this.testMode;
  }
  
  public int getTimeoutMS() {
    return this.timeoutMS;
  }
  
  /**
   * Each field first adds a presence marker (131071 if set, 524287 if not) and then, only when
   * set, its value. As a result, an unset int field and a set one holding 0 hash differently.
   * Example: with appId null, the first step gives 1*8191 + 524287 = 532478. With appId set, it
   * gives 1*8191 + 131071 = 139262, which is then multiplied by 8191 and appId.hashCode() is
   * added. Overflow wraps silently. Only set fields contribute values, which keeps the hash
   * consistent with equals.
   */
  public int hashCode() {
    int hash = 1;
    hash = hash * 8191 + (isSetAppId() ? 131071 : 524287);
    if (isSetAppId())
      hash = hash * 8191 + this.appId.hashCode(); 
    hash = hash * 8191 + (isSetPlacementId() ? 131071 : 524287);
    if (isSetPlacementId())
      hash = hash * 8191 + this.placementId.hashCode(); 
    hash = hash * 8191 + (isSetBidToken() ? 131071 : 524287);
    if (isSetBidToken())
      hash = hash * 8191 + this.bidToken.hashCode(); 
    hash = hash * 8191 + (isSetFacebookAdBidFormat() ? 131071 : 524287);
    // Enum-typed fields contribute their numeric getValue() rather than an object hash.
    if (isSetFacebookAdBidFormat())
      hash = hash * 8191 + this.facebookAdBidFormat.getValue(); 
    hash = hash * 8191 + (isSetAppLovinAdBidFormat() ? 131071 : 524287);
    if (isSetAppLovinAdBidFormat())
      hash = hash * 8191 + this.appLovinAdBidFormat.getValue(); 
    hash = hash * 8191 + (isSetImpressionId() ? 131071 : 524287);
    if (isSetImpressionId())
      hash = hash * 8191 + this.impressionId.hashCode(); 
    hash = hash * 8191 + (isSetTimeoutMS() ? 131071 : 524287);
    // Int fields add their raw value after the multiply. Example: a set timeoutMS of 1000 turns
    // hash h into h*8191 + 1000.
    if (isSetTimeoutMS())
      hash = hash * 8191 + this.timeoutMS; 
    hash = hash * 8191 + (isSetDnt() ? 131071 : 524287);
    if (isSetDnt())
      hash = hash * 8191 + this.dnt; 
    hash = hash * 8191 + (isSetTestMode() ? 131071 : 524287);
    if (isSetTestMode())
      hash = hash * 8191 + this.testMode; 
    hash = hash * 8191 + (isSetAuctionType() ? 131071 : 524287);
    if (isSetAuctionType())
      hash = hash * 8191 + this.auctionType.getValue(); 
    hash = hash * 8191 + (isSetCoppa() ? 131071 : 524287);
    if (isSetCoppa())
      hash = hash * 8191 + this.coppa; 
    hash = hash * 8191 + (isSetPlatformId() ? 131071 : 524287);
    if (isSetPlatformId())
      hash = hash * 8191 + this.platformId.hashCode(); 
    hash = hash * 8191 + (isSetTapjoyAdBidFormat() ? 131071 : 524287);
    if (isSetTapjoyAdBidFormat())
      hash = hash * 8191 + this.tapjoyAdBidFormat.getValue(); 
    // Because an unset int contributes only the 524287 marker, two instances that differ only in
    // the stored value of an unset int hash the same, as equals requires.
    return hash;
  }
  
  /**
   * A null field throws IllegalArgumentException. String and enum fields count as set when
   * non-null, int fields when their bit is set.
   */
  public boolean isSet(_Fields field) {
    if (field == null)
      throw new IllegalArgumentException(); 
    switch (field) {
      default:
        throw new IllegalStateException();
      case PLATFORM_ID:
        return isSetPlatformId();
      case TAPJOY_AD_BID_FORMAT:
        return isSetTapjoyAdBidFormat();
      case COPPA:
        return isSetCoppa();
      case AUCTION_TYPE:
        return isSetAuctionType();
      case TEST_MODE:
        return isSetTestMode();
      case DNT:
        return isSetDnt();
      case TIMEOUT_MS:
        return isSetTimeoutMS();
      case IMPRESSION_ID:
        return isSetImpressionId();
      case APP_LOVIN_AD_BID_FORMAT:
        return isSetAppLovinAdBidFormat();
      case FACEBOOK_AD_BID_FORMAT:
        return isSetFacebookAdBidFormat();
      case BID_TOKEN:
        return isSetBidToken();
      case PLACEMENT_ID:
        return isSetPlacementId();
      case APP_ID:
        break;
    } 
    // APP_ID leaves the switch and is answered here.
    return isSetAppId();
  }
  
  public boolean isSetAppId() {
    return (this.appId != null);
  }
  
  public boolean isSetAppLovinAdBidFormat() {
    return (this.appLovinAdBidFormat != null);
  }
  
  public boolean isSetAuctionType() {
    return (this.auctionType != null);
  }
  
  public boolean isSetBidToken() {
    return (this.bidToken != null);
  }
  
  /**
   * Presence of an int field comes only from its bit, never from its value, so a stored 0 may be
   * either set or unset.
   */
  public boolean isSetCoppa() {
    return EncodingUtils.testBit(this.__isset_bitfield, __COPPA_ISSET_ID);
  }
  
  public boolean isSetDnt() {
    return EncodingUtils.testBit(this.__isset_bitfield, __DNT_ISSET_ID);
  }
  
  public boolean isSetFacebookAdBidFormat() {
    return (this.facebookAdBidFormat != null);
  }
  
  public boolean isSetImpressionId() {
    return (this.impressionId != null);
  }
  
  public boolean isSetPlacementId() {
    return (this.placementId != null);
  }
  
  public boolean isSetPlatformId() {
    return (this.platformId != null);
  }
  
  public boolean isSetTapjoyAdBidFormat() {
    return (this.tapjoyAdBidFormat != null);
  }
  
  public boolean isSetTestMode() {
    return EncodingUtils.testBit(this.__isset_bitfield, __TESTMODE_ISSET_ID);
  }
  
  public boolean isSetTimeoutMS() {
    return EncodingUtils.testBit(this.__isset_bitfield, __TIMEOUTMS_ISSET_ID);
  }
  
  /**
   * Fills this instance in place, using the scheme chosen from the protocol.
   */
  public void read(TProtocol protocol) throws TException {
    scheme(protocol).read(protocol, this);
  }
  
  public BidderData setAppId(@Nullable String appId) {
    // Chainable, because it returns this. Passing null unsets appId, because presence is non-null.
    this.appId = appId;
    return this;
  }
  
  /**
   * Passing true does nothing. This field becomes set only when a non-null value is assigned.
   */
  public void setAppIdIsSet(boolean value) {
    if (!value)
      this.appId = null; 
  }
  
  public BidderData setAppLovinAdBidFormat(@Nullable AppLovinAdFormat appLovinAdBidFormat) {
    this.appLovinAdBidFormat = appLovinAdBidFormat;
    return this;
  }
  
  public void setAppLovinAdBidFormatIsSet(boolean value) {
    if (!value)
      this.appLovinAdBidFormat = null; 
  }
  
  public BidderData setAuctionType(@Nullable FBAdBidAuctionType auctionType) {
    this.auctionType = auctionType;
    return this;
  }
  
  public void setAuctionTypeIsSet(boolean value) {
    if (!value)
      this.auctionType = null; 
  }
  
  public BidderData setBidToken(@Nullable String bidToken) {
    this.bidToken = bidToken;
    return this;
  }
  
  public void setBidTokenIsSet(boolean value) {
    if (!value)
      this.bidToken = null; 
  }
  
  /**
   * Storing a value always marks the int present, even when it equals the constructor default.
   */
  public BidderData setCoppa(int coppa) {
    this.coppa = coppa;
    setCoppaIsSet(true);
    return this;
  }
  
  public void setCoppaIsSet(boolean value) {
    // setBit returns a new byte with bit 3 set or cleared and leaves the other three flags as they
    // were. Example: a bitfield of 0b0001 (timeoutMS present) becomes 0b1001 when coppa is marked
    // present.
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __COPPA_ISSET_ID, value);
  }
  
  public BidderData setDnt(int dnt) {
    this.dnt = dnt;
    setDntIsSet(true);
    return this;
  }
  
  public void setDntIsSet(boolean value) {
    // Uses bit 1 in the same way. A setter for another int must name its own bit, or the two
    // fields would share presence.
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __DNT_ISSET_ID, value);
  }
  
  public BidderData setFacebookAdBidFormat(@Nullable FacebookAdBidFormat facebookAdBidFormat) {
    this.facebookAdBidFormat = facebookAdBidFormat;
    return this;
  }
  
  public void setFacebookAdBidFormatIsSet(boolean value) {
    if (!value)
      this.facebookAdBidFormat = null; 
  }
  
  /**
   * A null value unsets the field, and a value of the wrong type throws ClassCastException. A null
   * field throws NullPointerException from the switch. A field constant not listed is ignored.
   */
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
      default:
        return;
      case PLATFORM_ID:
        if (value == null) {
          unsetPlatformId();
          return;
        } 
        setPlatformId((String)value);
        return;
      case TAPJOY_AD_BID_FORMAT:
        if (value == null) {
          unsetTapjoyAdBidFormat();
          return;
        } 
        setTapjoyAdBidFormat((TapjoyAdFormat)value);
        return;
      case COPPA:
        if (value == null) {
          unsetCoppa();
          return;
        } 
        // The value is unboxed from Integer. A Long or a String throws ClassCastException before
        // any field or bit changes.
        setCoppa(((Integer)value).intValue());
        return;
      case AUCTION_TYPE:
        if (value == null) {
          unsetAuctionType();
          return;
        } 
        setAuctionType((FBAdBidAuctionType)value);
        return;
      case TEST_MODE:
        if (value == null) {
          unsetTestMode();
          return;
        } 
        setTestMode(((Integer)value).intValue());
        return;
      case DNT:
        if (value == null) {
          unsetDnt();
          return;
        } 
        setDnt(((Integer)value).intValue());
        return;
      case TIMEOUT_MS:
        if (value == null) {
          unsetTimeoutMS();
          return;
        } 
        setTimeoutMS(((Integer)value).intValue());
        return;
      case IMPRESSION_ID:
        if (value == null) {
          unsetImpressionId();
          return;
        } 
        setImpressionId((String)value);
        return;
      case APP_LOVIN_AD_BID_FORMAT:
        if (value == null) {
          unsetAppLovinAdBidFormat();
          return;
        } 
        setAppLovinAdBidFormat((AppLovinAdFormat)value);
        return;
      case FACEBOOK_AD_BID_FORMAT:
        if (value == null) {
          unsetFacebookAdBidFormat();
          return;
        } 
        setFacebookAdBidFormat((FacebookAdBidFormat)value);
        return;
      case BID_TOKEN:
        if (value == null) {
          unsetBidToken();
          return;
        } 
        setBidToken((String)value);
        return;
      case PLACEMENT_ID:
        if (value == null) {
          unsetPlacementId();
          return;
        } 
        setPlacementId((String)value);
        return;
      case APP_ID:
        break;
    } 
    // APP_ID leaves the switch and is handled here: null unsets it, and anything else is cast to
    // String.
    if (value == null) {
      unsetAppId();
      return;
    } 
    setAppId((String)value);
  }
  
  public BidderData setImpressionId(@Nullable String impressionId) {
    this.impressionId = impressionId;
    return this;
  }
  
  public void setImpressionIdIsSet(boolean value) {
    if (!value)
      this.impressionId = null; 
  }
  
  public BidderData setPlacementId(@Nullable String placementId) {
    this.placementId = placementId;
    return this;
  }
  
  public void setPlacementIdIsSet(boolean value) {
    if (!value)
      this.placementId = null; 
  }
  
  public BidderData setPlatformId(@Nullable String platformId) {
    this.platformId = platformId;
    return this;
  }
  
  public void setPlatformIdIsSet(boolean value) {
    if (!value)
      this.platformId = null; 
  }
  
  public BidderData setTapjoyAdBidFormat(@Nullable TapjoyAdFormat tapjoyAdBidFormat) {
    this.tapjoyAdBidFormat = tapjoyAdBidFormat;
    return this;
  }
  
  public void setTapjoyAdBidFormatIsSet(boolean value) {
    if (!value)
      this.tapjoyAdBidFormat = null; 
  }
  
  public BidderData setTestMode(int testMode) {
    this.testMode = testMode;
    setTestModeIsSet(true);
    return this;
  }
  
  public void setTestModeIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __TESTMODE_ISSET_ID, value);
  }
  
  public BidderData setTimeoutMS(int timeoutMS) {
    this.timeoutMS = timeoutMS;
    setTimeoutMSIsSet(true);
    return this;
  }
  
  public void setTimeoutMSIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __TIMEOUTMS_ISSET_ID, value);
  }
  
  /**
   * appId, placementId and bidToken are always printed, as "null" when absent. Every other field
   * appears only when set.
   */
  public String toString() {
    // Example: new BidderData("a", "p", "t") prints appId, placementId and bidToken, then
    // impressionId and auctionType, which are non-null by default. No int field appears, because
    // the constructor leaves all four bits clear.
    StringBuilder stringBuilder = new StringBuilder("BidderData(");
    stringBuilder.append("appId:");
    if (this.appId == null) {
      stringBuilder.append("null");
    } else {
      stringBuilder.append(this.appId);
    } 
    stringBuilder.append(", ");
    stringBuilder.append("placementId:");
    if (this.placementId == null) {
      stringBuilder.append("null");
    } else {
      stringBuilder.append(this.placementId);
    } 
    stringBuilder.append(", ");
    stringBuilder.append("bidToken:");
    if (this.bidToken == null) {
      stringBuilder.append("null");
    } else {
      stringBuilder.append(this.bidToken);
    } 
    if (isSetFacebookAdBidFormat()) {
      stringBuilder.append(", ");
      stringBuilder.append("facebookAdBidFormat:");
      if (this.facebookAdBidFormat == null) {
        stringBuilder.append("null");
      } else {
        stringBuilder.append(this.facebookAdBidFormat);
      } 
    } 
    if (isSetAppLovinAdBidFormat()) {
      stringBuilder.append(", ");
      stringBuilder.append("appLovinAdBidFormat:");
      if (this.appLovinAdBidFormat == null) {
        stringBuilder.append("null");
      } else {
        stringBuilder.append(this.appLovinAdBidFormat);
      } 
    } 
    if (isSetImpressionId()) {
      stringBuilder.append(", ");
      stringBuilder.append("impressionId:");
      if (this.impressionId == null) {
        stringBuilder.append("null");
      } else {
        stringBuilder.append(this.impressionId);
      } 
    } 
    // Only the bit decides here, so an int holding 0 appears once its bit is set and is hidden
    // while it is clear.
    if (isSetTimeoutMS()) {
      stringBuilder.append(", ");
      stringBuilder.append("timeoutMS:");
      stringBuilder.append(this.timeoutMS);
    } 
    if (isSetDnt()) {
      stringBuilder.append(", ");
      stringBuilder.append("dnt:");
      stringBuilder.append(this.dnt);
    } 
    if (isSetTestMode()) {
      stringBuilder.append(", ");
      stringBuilder.append("testMode:");
      stringBuilder.append(this.testMode);
    } 
    if (isSetAuctionType()) {
      stringBuilder.append(", ");
      stringBuilder.append("auctionType:");
      if (this.auctionType == null) {
        stringBuilder.append("null");
      } else {
        stringBuilder.append(this.auctionType);
      } 
    } 
    if (isSetCoppa()) {
      stringBuilder.append(", ");
      stringBuilder.append("coppa:");
      stringBuilder.append(this.coppa);
    } 
    if (isSetPlatformId()) {
      stringBuilder.append(", ");
      stringBuilder.append("platformId:");
      if (this.platformId == null) {
        stringBuilder.append("null");
      } else {
        stringBuilder.append(this.platformId);
      } 
    } 
    if (isSetTapjoyAdBidFormat()) {
      stringBuilder.append(", ");
      stringBuilder.append("tapjoyAdBidFormat:");
      if (this.tapjoyAdBidFormat == null) {
        stringBuilder.append("null");
      } else {
        stringBuilder.append(this.tapjoyAdBidFormat);
      } 
    } 
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
  
  public void unsetAppId() {
    this.appId = null;
  }
  
  public void unsetAppLovinAdBidFormat() {
    this.appLovinAdBidFormat = null;
  }
  
  public void unsetAuctionType() {
    this.auctionType = null;
  }
  
  public void unsetBidToken() {
    this.bidToken = null;
  }
  
  /**
   * Clears only the presence bit. The stored int is kept and counts again if the bit is set back
   * with setCoppaIsSet(true).
   */
  public void unsetCoppa() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __COPPA_ISSET_ID);
  }
  
  public void unsetDnt() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __DNT_ISSET_ID);
  }
  
  public void unsetFacebookAdBidFormat() {
    this.facebookAdBidFormat = null;
  }
  
  public void unsetImpressionId() {
    this.impressionId = null;
  }
  
  public void unsetPlacementId() {
    this.placementId = null;
  }
  
  public void unsetPlatformId() {
    this.platformId = null;
  }
  
  public void unsetTapjoyAdBidFormat() {
    this.tapjoyAdBidFormat = null;
  }
  
  public void unsetTestMode() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __TESTMODE_ISSET_ID);
  }
  
  public void unsetTimeoutMS() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __TIMEOUTMS_ISSET_ID);
  }
  
  /**
   * There are no required-field checks. This method runs before every standard-scheme write and
   * after every standard-scheme read, so a check added here affects both directions.
   */
  public void validate() {}
  
  public void write(TProtocol protocol) throws TException {
    // Encodes the present fields with the scheme chosen from the protocol: tagged fields ending in
    // STOP for a standard-scheme protocol, or a mask followed by values otherwise.
    scheme(protocol).write(protocol, this);
  }
  
  /**
   * Field-tagged encoding. Each value carries its id and wire type, so readers can skip what they
   * do not know.
   */
  private static class BidderDataStandardScheme extends StandardScheme<BidderData> {
    private BidderDataStandardScheme() {}
    
    public void read(TProtocol protocol, BidderData struct) throws TException {
      // The struct name returned here is discarded, so data written under another struct name
      // still reads field by field.
      protocol.readStructBegin();
      while (true) {
        TField field = protocol.readFieldBegin();
        // STOP is the marker that the writer emits with writeFieldStop. It ends the field loop.
        if (field.type == TType.STOP)
          break; 
        // Unknown ids are skipped rather than rejected, and so are known ids that arrive with an
        // unexpected wire type. Data carrying extra or differently typed fields therefore still
        // reads. Fields missing from the stream keep the value the object already held, including
        // constructor defaults.
        switch (field.id) {
          default:
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 13:
            if (field.type == TType.I32) {
              // findByValue turns the number back into a constant. If it returns null, the field
              // is left null and so unset, even though its value was consumed from the stream.
              struct.tapjoyAdBidFormat = TapjoyAdFormat.findByValue(protocol.readI32());
              // For object-valued fields, presence means non-null, so passing true here has no
              // effect. The assignment above is what marks the field set.
              struct.setTapjoyAdBidFormatIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 12:
            if (field.type == TType.STRING) {
              struct.platformId = protocol.readString();
              struct.setPlatformIdIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 11:
            if (field.type == TType.I32) {
              // Unlike the object fields, an int needs its bit set here. Without the bit, the
              // value read would be treated as absent by every other method and dropped on the
              // next write.
              struct.coppa = protocol.readI32();
              struct.setCoppaIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 10:
            if (field.type == TType.I32) {
              struct.auctionType = FBAdBidAuctionType.findByValue(protocol.readI32());
              struct.setAuctionTypeIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 9:
            if (field.type == TType.I32) {
              struct.testMode = protocol.readI32();
              struct.setTestModeIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 8:
            if (field.type == TType.I32) {
              struct.dnt = protocol.readI32();
              struct.setDntIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 7:
            if (field.type == TType.I32) {
              struct.timeoutMS = protocol.readI32();
              struct.setTimeoutMSIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 6:
            if (field.type == TType.STRING) {
              struct.impressionId = protocol.readString();
              struct.setImpressionIdIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 5:
            if (field.type == TType.I32) {
              struct.appLovinAdBidFormat = AppLovinAdFormat.findByValue(protocol.readI32());
              struct.setAppLovinAdBidFormatIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 4:
            if (field.type == TType.I32) {
              struct.facebookAdBidFormat = FacebookAdBidFormat.findByValue(protocol.readI32());
              struct.setFacebookAdBidFormatIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 3:
            if (field.type == TType.STRING) {
              struct.bidToken = protocol.readString();
              struct.setBidTokenIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 2:
            if (field.type == TType.STRING) {
              struct.placementId = protocol.readString();
              struct.setPlacementIdIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
          case 1:
            if (field.type == TType.STRING) {
              struct.appId = protocol.readString();
              struct.setAppIdIsSet(true);
              break;
            } 
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        // readFieldEnd follows each readFieldBegin, including for skipped fields, so the
        // protocol's field state stays paired.
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
      // validate runs only after the STOP marker and readStructEnd, so it sees the fully populated
      // struct.
      struct.validate();
    }
    
    /**
     * Fields are written in ascending id order, each only when present. An int field is present
     * only when its isset bit is set, whatever value it holds.
     */
    public void write(TProtocol protocol, BidderData struct) throws TException {
      // validate runs before anything reaches the protocol, so a check that throws here leaves no
      // partial struct in the output.
      struct.validate();
      protocol.writeStructBegin(BidderData.STRUCT_DESC);
      // The first three fields have no test beyond non-null. A null one is simply omitted, and the
      // reader leaves whatever value its object already held.
      if (struct.appId != null) {
        protocol.writeFieldBegin(BidderData.APP_ID_FIELD_DESC);
        protocol.writeString(struct.appId);
        protocol.writeFieldEnd();
      } 
      if (struct.placementId != null) {
        protocol.writeFieldBegin(BidderData.PLACEMENT_ID_FIELD_DESC);
        protocol.writeString(struct.placementId);
        protocol.writeFieldEnd();
      } 
      if (struct.bidToken != null) {
        protocol.writeFieldBegin(BidderData.BID_TOKEN_FIELD_DESC);
        protocol.writeString(struct.bidToken);
        protocol.writeFieldEnd();
      } 
      if (struct.facebookAdBidFormat != null && struct.isSetFacebookAdBidFormat()) {
        protocol.writeFieldBegin(BidderData.FACEBOOK_AD_BID_FORMAT_FIELD_DESC);
        protocol.writeI32(struct.facebookAdBidFormat.getValue());
        protocol.writeFieldEnd();
      } 
      if (struct.appLovinAdBidFormat != null && struct.isSetAppLovinAdBidFormat()) {
        protocol.writeFieldBegin(BidderData.APP_LOVIN_AD_BID_FORMAT_FIELD_DESC);
        protocol.writeI32(struct.appLovinAdBidFormat.getValue());
        protocol.writeFieldEnd();
      } 
      if (struct.impressionId != null && struct.isSetImpressionId()) {
        protocol.writeFieldBegin(BidderData.IMPRESSION_ID_FIELD_DESC);
        protocol.writeString(struct.impressionId);
        protocol.writeFieldEnd();
      } 
      // Ints need no null test, because the bit alone decides. Example: after new BidderData()
      // timeoutMS holds 1000 but is not written, while after setTimeoutMS(1000) the same value is
      // sent as field 7.
      if (struct.isSetTimeoutMS()) {
        protocol.writeFieldBegin(BidderData.TIMEOUT_MS_FIELD_DESC);
        protocol.writeI32(struct.timeoutMS);
        protocol.writeFieldEnd();
      } 
      if (struct.isSetDnt()) {
        protocol.writeFieldBegin(BidderData.DNT_FIELD_DESC);
        protocol.writeI32(struct.dnt);
        protocol.writeFieldEnd();
      } 
      if (struct.isSetTestMode()) {
        protocol.writeFieldBegin(BidderData.TEST_MODE_FIELD_DESC);
        protocol.writeI32(struct.testMode);
        protocol.writeFieldEnd();
      } 
      if (struct.auctionType != null && struct.isSetAuctionType()) {
        protocol.writeFieldBegin(BidderData.AUCTION_TYPE_FIELD_DESC);
        protocol.writeI32(struct.auctionType.getValue());
        protocol.writeFieldEnd();
      } 
      if (struct.isSetCoppa()) {
        protocol.writeFieldBegin(BidderData.COPPA_FIELD_DESC);
        protocol.writeI32(struct.coppa);
        protocol.writeFieldEnd();
      } 
      if (struct.platformId != null && struct.isSetPlatformId()) {
        protocol.writeFieldBegin(BidderData.PLATFORM_ID_FIELD_DESC);
        protocol.writeString(struct.platformId);
        protocol.writeFieldEnd();
      } 
      if (struct.tapjoyAdBidFormat != null && struct.isSetTapjoyAdBidFormat()) {
        protocol.writeFieldBegin(BidderData.TAPJOY_AD_BID_FORMAT_FIELD_DESC);
        protocol.writeI32(struct.tapjoyAdBidFormat.getValue());
        protocol.writeFieldEnd();
      } 
      // The STOP marker is what ends the reader's field loop. Without it the reader would keep
      // consuming whatever follows in the stream as more fields.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  private static class BidderDataStandardSchemeFactory implements SchemeFactory {
    private BidderDataStandardSchemeFactory() {}
    
    /**
     * Returns a new scheme on each call. The scheme carries no state between calls.
     */
    public BidderData.BidderDataStandardScheme getScheme() {
      return new BidderData.BidderDataStandardScheme();
    }
  }
  
  /**
   * Tag-free encoding. It is compact, but both sides must share this exact field layout.
   */
  private static class BidderDataTupleScheme extends TupleScheme<BidderData> {
    private BidderDataTupleScheme() {}
    
    public void read(TProtocol protocol, BidderData struct) throws TException {
      // Unlike the standard reader, this reads no STOP marker and never calls validate. The mask
      // alone decides how many values follow.
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      // The tuple encoding carries no field tags. A 13-bit presence mask comes first, then only
      // the present values in field-id order. Bit i stands for field id i+1, so reader and writer
      // must agree on both the width and the order, and a new field can only be appended as bit
      // 13.
      BitSet bitSet = tupleProtocol.readBitSet(13);
      // The struct is not reset before reading, so a field whose bit is clear keeps whatever value
      // the object already held.
      if (bitSet.get(0)) {
        // Example: a mask with bits 0 and 6 set reads a string into appId and then an int into
        // timeoutMS, and consumes nothing else.
        struct.appId = tupleProtocol.readString();
        struct.setAppIdIsSet(true);
      } 
      if (bitSet.get(1)) {
        struct.placementId = tupleProtocol.readString();
        struct.setPlacementIdIsSet(true);
      } 
      if (bitSet.get(2)) {
        struct.bidToken = tupleProtocol.readString();
        struct.setBidTokenIsSet(true);
      } 
      if (bitSet.get(3)) {
        // If findByValue returns null for the number read, the field stays null and unset, but the
        // int has still been consumed, so the following values stay aligned.
        struct.facebookAdBidFormat = FacebookAdBidFormat.findByValue(tupleProtocol.readI32());
        struct.setFacebookAdBidFormatIsSet(true);
      } 
      if (bitSet.get(4)) {
        struct.appLovinAdBidFormat = AppLovinAdFormat.findByValue(tupleProtocol.readI32());
        struct.setAppLovinAdBidFormatIsSet(true);
      } 
      if (bitSet.get(5)) {
        struct.impressionId = tupleProtocol.readString();
        struct.setImpressionIdIsSet(true);
      } 
      if (bitSet.get(6)) {
        // The int's bit is set alongside the value, so a field received through the tuple encoding
        // is treated as present exactly as with the tagged encoding.
        struct.timeoutMS = tupleProtocol.readI32();
        struct.setTimeoutMSIsSet(true);
      } 
      if (bitSet.get(7)) {
        struct.dnt = tupleProtocol.readI32();
        struct.setDntIsSet(true);
      } 
      if (bitSet.get(8)) {
        struct.testMode = tupleProtocol.readI32();
        struct.setTestModeIsSet(true);
      } 
      if (bitSet.get(9)) {
        struct.auctionType = FBAdBidAuctionType.findByValue(tupleProtocol.readI32());
        struct.setAuctionTypeIsSet(true);
      } 
      if (bitSet.get(10)) {
        struct.coppa = tupleProtocol.readI32();
        struct.setCoppaIsSet(true);
      } 
      if (bitSet.get(11)) {
        struct.platformId = tupleProtocol.readString();
        struct.setPlatformIdIsSet(true);
      } 
      if (bitSet.get(12)) {
        struct.tapjoyAdBidFormat = TapjoyAdFormat.findByValue(tupleProtocol.readI32());
        struct.setTapjoyAdBidFormatIsSet(true);
      } 
    }
    
    /**
     * Presence is taken from the isSet methods for every field, including appId, placementId and
     * bidToken. A null in any of them is marked absent in the mask and its value is not written.
     */
    public void write(TProtocol protocol, BidderData struct) throws TException {
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      // A new BitSet starts with every bit clear, so only the fields found present below get a
      // bit.
      BitSet bitSet = new BitSet();
      if (struct.isSetAppId())
        bitSet.set(0); 
      if (struct.isSetPlacementId())
        bitSet.set(1); 
      if (struct.isSetBidToken())
        bitSet.set(2); 
      if (struct.isSetFacebookAdBidFormat())
        bitSet.set(3); 
      if (struct.isSetAppLovinAdBidFormat())
        bitSet.set(4); 
      if (struct.isSetImpressionId())
        bitSet.set(5); 
      if (struct.isSetTimeoutMS())
        bitSet.set(6); 
      if (struct.isSetDnt())
        bitSet.set(7); 
      if (struct.isSetTestMode())
        bitSet.set(8); 
      if (struct.isSetAuctionType())
        bitSet.set(9); 
      if (struct.isSetCoppa())
        bitSet.set(10); 
      if (struct.isSetPlatformId())
        bitSet.set(11); 
      if (struct.isSetTapjoyAdBidFormat())
        bitSet.set(12); 
      // The width 13 must equal the one passed to readBitSet. The values below follow in the same
      // order as the bits, because the reader has nothing else to find them by.
      tupleProtocol.writeBitSet(bitSet, 13);
      // Each value is guarded by the same isSet call as its mask bit, so the number of values
      // written always equals the number of bits set and the reader stays aligned.
      if (struct.isSetAppId())
        tupleProtocol.writeString(struct.appId); 
      if (struct.isSetPlacementId())
        tupleProtocol.writeString(struct.placementId); 
      if (struct.isSetBidToken())
        tupleProtocol.writeString(struct.bidToken); 
      if (struct.isSetFacebookAdBidFormat())
        tupleProtocol.writeI32(struct.facebookAdBidFormat.getValue()); 
      if (struct.isSetAppLovinAdBidFormat())
        tupleProtocol.writeI32(struct.appLovinAdBidFormat.getValue()); 
      if (struct.isSetImpressionId())
        tupleProtocol.writeString(struct.impressionId); 
      if (struct.isSetTimeoutMS())
        tupleProtocol.writeI32(struct.timeoutMS); 
      if (struct.isSetDnt())
        tupleProtocol.writeI32(struct.dnt); 
      if (struct.isSetTestMode())
        tupleProtocol.writeI32(struct.testMode); 
      if (struct.isSetAuctionType())
        tupleProtocol.writeI32(struct.auctionType.getValue()); 
      if (struct.isSetCoppa())
        tupleProtocol.writeI32(struct.coppa); 
      if (struct.isSetPlatformId())
        tupleProtocol.writeString(struct.platformId); 
      // Nothing follows the last value. The tuple encoding has no end marker, so the reader stops
      // after bit 12's value.
      if (struct.isSetTapjoyAdBidFormat())
        tupleProtocol.writeI32(struct.tapjoyAdBidFormat.getValue()); 
    }
  }
  
  private static class BidderDataTupleSchemeFactory implements SchemeFactory {
    private BidderDataTupleSchemeFactory() {}
    
    /**
     * Returns a new tuple scheme on each call. Like the standard scheme, it holds no state.
     */
    public BidderData.BidderDataTupleScheme getScheme() {
      return new BidderData.BidderDataTupleScheme();
    }
  }
}
