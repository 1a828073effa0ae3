/*
 * Holds a set of device and app description values and moves them to and from Apache Thrift
 * protocols. Object fields count as set when they are non-null, while the primitive
 * limitAdTracking keeps its set state in a one-byte bitfield. Equality, hashing, ordering,
 * printing and both serializers consult these isset checks. Reads and writes go through scheme(),
 * which picks either a field-tagged standard scheme or a compact tuple scheme based on the
 * protocol. Only biddingKitVersion is required: validate() rejects a struct without it, and the
 * standard scheme calls validate() after reading and before writing.
 */
package com.facebook.biddingkit.gen;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements Serializable through writeObject/readObject, which route Java serialization through
 * the Thrift compact protocol instead of default field serialization; Comparable uses the
 * field-by-field ordering defined in compareTo.
 */
public class Context implements Serializable, Cloneable, Comparable<Context>, TBase<Context,Context._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("Context");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The ids run 1–3 and 5–10
   * with no field using 4, and they must agree with _Fields.findByThriftId and the read switch in
   * ContextStandardScheme, or fields would be skipped or misread.
   */
  private static final TField BUNDLE_FIELD_DESC = new TField("bundle", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final TField IDFA_FIELD_DESC = new TField("idfa", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final TField LIMIT_AD_TRACKING_FIELD_DESC = new TField("limitAdTracking", org.apache.thrift.protocol.TType.BOOL, (short)3);
  private static final TField DEVICE_MAKE_FIELD_DESC = new TField("deviceMake", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final TField DEVICE_MODEL_FIELD_DESC = new TField("deviceModel", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final TField OS_FIELD_DESC = new TField("os", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final TField OS_VERSION_FIELD_DESC = new TField("osVersion", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final TField DEVICE_ORIENTATION_FIELD_DESC = new TField("deviceOrientation", org.apache.thrift.protocol.TType.I32, (short)9);
  private static final TField BIDDING_KIT_VERSION_FIELD_DESC = new TField("biddingKitVersion", org.apache.thrift.protocol.TType.STRING, (short)10);

  /**
   * The factories are shared by all instances; scheme() asks one of them for a new scheme object
   * on every read or write.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ContextStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ContextTupleSchemeFactory();

  /**
   * Only bit 0 (__LIMITADTRACKING_ISSET_ID) is used; it records whether limitAdTracking was
   * assigned, because a primitive boolean cannot be null. Every other field tracks its set state
   * by being non-null instead.
   */
  private byte __isset_bitfield = 0;

  @Nullable
  public String bundle;
  @Nullable
  public String idfa;
  /**
   * Defaults to false and still reads back false when unset, so callers must use
   * isSetLimitAdTracking to tell an explicit false from an absent value.
   */
  public boolean limitAdTracking;
  @Nullable
  public String deviceMake;
  @Nullable
  public String deviceModel;
  @Nullable
  public String os;
  @Nullable
  public String osVersion;
  /**
   * Filled from a wire i32 through DeviceOrientation.findByValue, and written back as its
   * getValue() integer.
   */
  @Nullable
  public DeviceOrientation deviceOrientation;
  /**
   * The one field marked REQUIRED in metaDataMap; validate() throws while it is null, and the
   * tuple scheme writes it unconditionally ahead of the presence mask.
   */
  @Nullable
  public String biddingKitVersion;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with the field name used for byName lookups; ids here must
     * match the field descriptors above.
     */
    BUNDLE((short)1, "bundle"),
    IDFA((short)2, "idfa"),
    LIMIT_AD_TRACKING((short)3, "limitAdTracking"),
    DEVICE_MAKE((short)5, "deviceMake"),
    DEVICE_MODEL((short)6, "deviceModel"),
    OS((short)7, "os"),
    OS_VERSION((short)8, "osVersion"),
    DEVICE_ORIENTATION((short)9, "deviceOrientation"),
    BIDDING_KIT_VERSION((short)10, "biddingKitVersion");

    /**
     * Filled once in the static block from every constant's field name. HashMap keys are
     * case-sensitive, so findByName("bundle") returns BUNDLE while findByName("Bundle") returns
     * null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Id 4 and anything outside 1–3 and 5–10 fall to the default branch and return null, which
      // is what fieldForId hands back for an unknown id.
      switch(fieldId) {
        case 1: // BUNDLE
          return BUNDLE;
        case 2: // IDFA
          return IDFA;
        case 3: // LIMIT_AD_TRACKING
          return LIMIT_AD_TRACKING;
        case 5: // DEVICE_MAKE
          return DEVICE_MAKE;
        case 6: // DEVICE_MODEL
          return DEVICE_MODEL;
        case 7: // OS
          return OS;
        case 8: // OS_VERSION
          return OS_VERSION;
        case 9: // DEVICE_ORIENTATION
          return DEVICE_ORIENTATION;
        case 10: // BIDDING_KIT_VERSION
          return BIDDING_KIT_VERSION;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example, findByThriftIdOrThrow(4) throws IllegalArgumentException with the message
      // "Field 4 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @Nullable
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __LIMITADTRACKING_ISSET_ID = 0;
  /**
   * Lists the eight fields other than biddingKitVersion, in the same order as the bit positions
   * 0–7 that the tuple scheme uses for its presence mask.
   */
  private static final _Fields optionals[] = {_Fields.BUNDLE, _Fields.IDFA, _Fields.LIMIT_AD_TRACKING, _Fields.DEVICE_MAKE, _Fields.DEVICE_MODEL, _Fields.OS, _Fields.OS_VERSION, _Fields.DEVICE_ORIENTATION};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in enum declaration order. The finished map is wrapped
    // unmodifiable and registered with FieldMetaData, so Thrift's metadata helpers can look up
    // Context's field types by class.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BUNDLE, new org.apache.thrift.meta_data.FieldMetaData("bundle", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.IDFA, new org.apache.thrift.meta_data.FieldMetaData("idfa", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.LIMIT_AD_TRACKING, new org.apache.thrift.meta_data.FieldMetaData("limitAdTracking", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DEVICE_MAKE, new org.apache.thrift.meta_data.FieldMetaData("deviceMake", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DEVICE_MODEL, new org.apache.thrift.meta_data.FieldMetaData("deviceModel", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.OS, new org.apache.thrift.meta_data.FieldMetaData("os", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.OS_VERSION, new org.apache.thrift.meta_data.FieldMetaData("osVersion", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DEVICE_ORIENTATION, new org.apache.thrift.meta_data.FieldMetaData("deviceOrientation", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DeviceOrientation.class)));
    // biddingKitVersion is the only REQUIRED entry; every other entry is OPTIONAL, which is why
    // validate and both schemes treat it apart from the rest.
    tmpMap.put(_Fields.BIDDING_KIT_VERSION, new org.apache.thrift.meta_data.FieldMetaData("biddingKitVersion", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(Context.class, metaDataMap);
  }

  /**
   * Leaves every field unset: object fields null and the isset bitfield 0.
   */
  public Context() {
  }

  /**
   * Assigns only the required field, so the result passes validate() whenever the argument is
   * non-null; optional fields stay unset.
   */
  public Context(
    String biddingKitVersion)
  {
    this();
    this.biddingKitVersion = biddingKitVersion;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Context(Context other) {
    // Copying the bitfield carries over limitAdTracking's set state, and the boolean value is then
    // copied without a check. Strings and enum constants are immutable, so sharing their
    // references still gives an independent copy.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetBundle()) {
      this.bundle = other.bundle;
    }
    if (other.isSetIdfa()) {
      this.idfa = other.idfa;
    }
    this.limitAdTracking = other.limitAdTracking;
    if (other.isSetDeviceMake()) {
      this.deviceMake = other.deviceMake;
    }
    if (other.isSetDeviceModel()) {
      this.deviceModel = other.deviceModel;
    }
    if (other.isSetOs()) {
      this.os = other.os;
    }
    if (other.isSetOsVersion()) {
      this.osVersion = other.osVersion;
    }
    if (other.isSetDeviceOrientation()) {
      this.deviceOrientation = other.deviceOrientation;
    }
    if (other.isSetBiddingKitVersion()) {
      this.biddingKitVersion = other.biddingKitVersion;
    }
  }

  /**
   * Delegates to the copy constructor; assigning fields on the copy never changes this instance.
   */
  public Context deepCopy() {
    return new Context(this);
  }

  @Override
  public void clear() {
    // Returns the struct to the state the no-argument constructor leaves it in. For
    // limitAdTracking both the set bit and the value are reset, so a later write omits that field.
    this.bundle = null;
    this.idfa = null;
    setLimitAdTrackingIsSet(false);
    this.limitAdTracking = false;
    this.deviceMake = null;
    this.deviceModel = null;
    this.os = null;
    this.osVersion = null;
    this.deviceOrientation = null;
    this.biddingKitVersion = null;
  }

  @Nullable
  public String getBundle() {
    return this.bundle;
  }

  /**
   * Passing null has the same effect as unsetBundle, because set state is just a non-null test;
   * the other object-field setters behave the same way.
   */
  public Context setBundle(@Nullable String bundle) {
    this.bundle = bundle;
    return this;
  }

  public void unsetBundle() {
    this.bundle = null;
  }

  /** Returns true if field bundle is set (has been assigned a value) and false otherwise */
  public boolean isSetBundle() {
    return this.bundle != null;
  }

  /**
   * Calling this with true changes nothing, since set state follows from the value being non-null;
   * only false clears the field. The read schemes call it with true right after assigning a value.
   */
  public void setBundleIsSet(boolean value) {
    if (!value) {
      this.bundle = null;
    }
  }

  @Nullable
  public String getIdfa() {
    return this.idfa;
  }

  public Context setIdfa(@Nullable String idfa) {
    this.idfa = idfa;
    return this;
  }

  public void unsetIdfa() {
    this.idfa = null;
  }

  /** Returns true if field idfa is set (has been assigned a value) and false otherwise */
  public boolean isSetIdfa() {
    return this.idfa != null;
  }

  public void setIdfaIsSet(boolean value) {
    if (!value) {
      this.idfa = null;
    }
  }

  public boolean isLimitAdTracking() {
    return this.limitAdTracking;
  }

  /**
   * The set bit is raised alongside the value, so even setLimitAdTracking(false) counts as set and
   * is written by both schemes.
   */
  public Context setLimitAdTracking(boolean limitAdTracking) {
    this.limitAdTracking = limitAdTracking;
    setLimitAdTrackingIsSet(true);
    return this;
  }

  public void unsetLimitAdTracking() {
    // Clears only the bit; the stored boolean keeps its last value, which isLimitAdTracking still
    // returns but which equals, hashCode, compareTo, toString and the serializers ignore.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __LIMITADTRACKING_ISSET_ID);
  }

  /** Returns true if field limitAdTracking is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitAdTracking() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __LIMITADTRACKING_ISSET_ID);
  }

  public void setLimitAdTrackingIsSet(boolean value) {
    // EncodingUtils.setBit returns a new byte with bit 0 set or cleared, and that byte replaces
    // the field.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __LIMITADTRACKING_ISSET_ID, value);
  }

  @Nullable
  public String getDeviceMake() {
    return this.deviceMake;
  }

  public Context setDeviceMake(@Nullable String deviceMake) {
    this.deviceMake = deviceMake;
    return this;
  }

  public void unsetDeviceMake() {
    this.deviceMake = null;
  }

  /** Returns true if field deviceMake is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceMake() {
    return this.deviceMake != null;
  }

  public void setDeviceMakeIsSet(boolean value) {
    if (!value) {
      this.deviceMake = null;
    }
  }

  @Nullable
  public String getDeviceModel() {
    return this.deviceModel;
  }

  public Context setDeviceModel(@Nullable String deviceModel) {
    this.deviceModel = deviceModel;
    return this;
  }

  public void unsetDeviceModel() {
    this.deviceModel = null;
  }

  /** Returns true if field deviceModel is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceModel() {
    return this.deviceModel != null;
  }

  public void setDeviceModelIsSet(boolean value) {
    if (!value) {
      this.deviceModel = null;
    }
  }

  @Nullable
  public String getOs() {
    return this.os;
  }

  public Context setOs(@Nullable String os) {
    this.os = os;
    return this;
  }

  public void unsetOs() {
    this.os = null;
  }

  /** Returns true if field os is set (has been assigned a value) and false otherwise */
  public boolean isSetOs() {
    return this.os != null;
  }

  public void setOsIsSet(boolean value) {
    if (!value) {
      this.os = null;
    }
  }

  @Nullable
  public String getOsVersion() {
    return this.osVersion;
  }

  public Context setOsVersion(@Nullable String osVersion) {
    this.osVersion = osVersion;
    return this;
  }

  public void unsetOsVersion() {
    this.osVersion = null;
  }

  /** Returns true if field osVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOsVersion() {
    return this.osVersion != null;
  }

  public void setOsVersionIsSet(boolean value) {
    if (!value) {
      this.osVersion = null;
    }
  }

  @Nullable
  public DeviceOrientation getDeviceOrientation() {
    return this.deviceOrientation;
  }

  public Context setDeviceOrientation(@Nullable DeviceOrientation deviceOrientation) {
    this.deviceOrientation = deviceOrientation;
    return this;
  }

  public void unsetDeviceOrientation() {
    this.deviceOrientation = null;
  }

  /** Returns true if field deviceOrientation is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceOrientation() {
    return this.deviceOrientation != null;
  }

  public void setDeviceOrientationIsSet(boolean value) {
    if (!value) {
      this.deviceOrientation = null;
    }
  }

  @Nullable
  public String getBiddingKitVersion() {
    return this.biddingKitVersion;
  }

  public Context setBiddingKitVersion(@Nullable String biddingKitVersion) {
    this.biddingKitVersion = biddingKitVersion;
    return this;
  }

  public void unsetBiddingKitVersion() {
    this.biddingKitVersion = null;
  }

  /** Returns true if field biddingKitVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetBiddingKitVersion() {
    return this.biddingKitVersion != null;
  }

  public void setBiddingKitVersionIsSet(boolean value) {
    if (!value) {
      this.biddingKitVersion = null;
    }
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to the field's type, so passing the
   * wrong type throws ClassCastException; for LIMIT_AD_TRACKING the Boolean is unboxed, so the
   * flag is marked set.
   */
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case BUNDLE:
      if (value == null) {
        unsetBundle();
      } else {
        setBundle((String)value);
      }
      break;

    case IDFA:
      if (value == null) {
        unsetIdfa();
      } else {
        setIdfa((String)value);
      }
      break;

    case LIMIT_AD_TRACKING:
      if (value == null) {
        unsetLimitAdTracking();
      } else {
        setLimitAdTracking((Boolean)value);
      }
      break;

    case DEVICE_MAKE:
      if (value == null) {
        unsetDeviceMake();
      } else {
        setDeviceMake((String)value);
      }
      break;

    case DEVICE_MODEL:
      if (value == null) {
        unsetDeviceModel();
      } else {
        setDeviceModel((String)value);
      }
      break;

    case OS:
      if (value == null) {
        unsetOs();
      } else {
        setOs((String)value);
      }
      break;

    case OS_VERSION:
      if (value == null) {
        unsetOsVersion();
      } else {
        setOsVersion((String)value);
      }
      break;

    case DEVICE_ORIENTATION:
      if (value == null) {
        unsetDeviceOrientation();
      } else {
        setDeviceOrientation((DeviceOrientation)value);
      }
      break;

    case BIDDING_KIT_VERSION:
      if (value == null) {
        unsetBiddingKitVersion();
      } else {
        setBiddingKitVersion((String)value);
      }
      break;

    }
  }

  @Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BUNDLE:
      return getBundle();

    case IDFA:
      return getIdfa();

    case LIMIT_AD_TRACKING:
      return isLimitAdTracking();

    case DEVICE_MAKE:
      return getDeviceMake();

    case DEVICE_MODEL:
      return getDeviceModel();

    case OS:
      return getOs();

    case OS_VERSION:
      return getOsVersion();

    case DEVICE_ORIENTATION:
      return getDeviceOrientation();

    case BIDDING_KIT_VERSION:
      return getBiddingKitVersion();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BUNDLE:
      return isSetBundle();
    case IDFA:
      return isSetIdfa();
    case LIMIT_AD_TRACKING:
      return isSetLimitAdTracking();
    case DEVICE_MAKE:
      return isSetDeviceMake();
    case DEVICE_MODEL:
      return isSetDeviceModel();
    case OS:
      return isSetOs();
    case OS_VERSION:
      return isSetOsVersion();
    case DEVICE_ORIENTATION:
      return isSetDeviceOrientation();
    case BIDDING_KIT_VERSION:
      return isSetBiddingKitVersion();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and non-Context objects are unequal; Context instances go to the typed overload below.
    if (that == null)
      return false;
    if (that instanceof Context)
      return this.equals((Context)that);
    return false;
  }

  /**
   * Walks the fields in id order. Two unset fields match, one set and one unset fail, and values
   * are compared only when both sides are set. A struct with limitAdTracking unset therefore
   * differs from one where it is set to false, even though isLimitAdTracking returns false for
   * both.
   */
  public boolean equals(Context that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    boolean this_present_bundle = true && this.isSetBundle();
    boolean that_present_bundle = true && that.isSetBundle();
    if (this_present_bundle || that_present_bundle) {
      if (!(this_present_bundle && that_present_bundle))
        return false;
      if (!this.bundle.equals(that.bundle))
        return false;
    }

    boolean this_present_idfa = true && this.isSetIdfa();
    boolean that_present_idfa = true && that.isSetIdfa();
    if (this_present_idfa || that_present_idfa) {
      if (!(this_present_idfa && that_present_idfa))
        return false;
      if (!this.idfa.equals(that.idfa))
        return false;
    }

    boolean this_present_limitAdTracking = true && this.isSetLimitAdTracking();
    boolean that_present_limitAdTracking = true && that.isSetLimitAdTracking();
    if (this_present_limitAdTracking || that_present_limitAdTracking) {
      if (!(this_present_limitAdTracking && that_present_limitAdTracking))
        return false;
      if (this.limitAdTracking != that.limitAdTracking)
        return false;
    }

    boolean this_present_deviceMake = true && this.isSetDeviceMake();
    boolean that_present_deviceMake = true && that.isSetDeviceMake();
    if (this_present_deviceMake || that_present_deviceMake) {
      if (!(this_present_deviceMake && that_present_deviceMake))
        return false;
      if (!this.deviceMake.equals(that.deviceMake))
        return false;
    }

    boolean this_present_deviceModel = true && this.isSetDeviceModel();
    boolean that_present_deviceModel = true && that.isSetDeviceModel();
    if (this_present_deviceModel || that_present_deviceModel) {
      if (!(this_present_deviceModel && that_present_deviceModel))
        return false;
      if (!this.deviceModel.equals(that.deviceModel))
        return false;
    }

    boolean this_present_os = true && this.isSetOs();
    boolean that_present_os = true && that.isSetOs();
    if (this_present_os || that_present_os) {
      if (!(this_present_os && that_present_os))
        return false;
      if (!this.os.equals(that.os))
        return false;
    }

    boolean this_present_osVersion = true && this.isSetOsVersion();
    boolean that_present_osVersion = true && that.isSetOsVersion();
    if (this_present_osVersion || that_present_osVersion) {
      if (!(this_present_osVersion && that_present_osVersion))
        return false;
      if (!this.osVersion.equals(that.osVersion))
        return false;
    }

    boolean this_present_deviceOrientation = true && this.isSetDeviceOrientation();
    boolean that_present_deviceOrientation = true && that.isSetDeviceOrientation();
    if (this_present_deviceOrientation || that_present_deviceOrientation) {
      if (!(this_present_deviceOrientation && that_present_deviceOrientation))
        return false;
      if (!this.deviceOrientation.equals(that.deviceOrientation))
        return false;
    }

    boolean this_present_biddingKitVersion = true && this.isSetBiddingKitVersion();
    boolean that_present_biddingKitVersion = true && that.isSetBiddingKitVersion();
    if (this_present_biddingKitVersion || that_present_biddingKitVersion) {
      if (!(this_present_biddingKitVersion && that_present_biddingKitVersion))
        return false;
      if (!this.biddingKitVersion.equals(that.biddingKitVersion))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // For each field in id order, a presence marker (131071 when set, 524287 when unset) is mixed
    // in, followed by the value when set, multiplying by 8191 each step and letting int overflow
    // wrap. For example, with bundle unset the first step gives 1*8191+524287 = 532478. Unset
    // values never contribute, which keeps the result consistent with equals.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetBundle()) ? 131071 : 524287);
    if (isSetBundle())
      hashCode = hashCode * 8191 + bundle.hashCode();

    hashCode = hashCode * 8191 + ((isSetIdfa()) ? 131071 : 524287);
    if (isSetIdfa())
      hashCode = hashCode * 8191 + idfa.hashCode();

    hashCode = hashCode * 8191 + ((isSetLimitAdTracking()) ? 131071 : 524287);
    // The boolean value is mixed in as one of the same two constants rather than through
    // Boolean.hashCode.
    if (isSetLimitAdTracking())
      hashCode = hashCode * 8191 + ((limitAdTracking) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetDeviceMake()) ? 131071 : 524287);
    if (isSetDeviceMake())
      hashCode = hashCode * 8191 + deviceMake.hashCode();

    hashCode = hashCode * 8191 + ((isSetDeviceModel()) ? 131071 : 524287);
    if (isSetDeviceModel())
      hashCode = hashCode * 8191 + deviceModel.hashCode();

    hashCode = hashCode * 8191 + ((isSetOs()) ? 131071 : 524287);
    if (isSetOs())
      hashCode = hashCode * 8191 + os.hashCode();

    hashCode = hashCode * 8191 + ((isSetOsVersion()) ? 131071 : 524287);
    if (isSetOsVersion())
      hashCode = hashCode * 8191 + osVersion.hashCode();

    hashCode = hashCode * 8191 + ((isSetDeviceOrientation()) ? 131071 : 524287);
    // The orientation contributes its getValue() integer rather than the enum object's own
    // hashCode.
    if (isSetDeviceOrientation())
      hashCode = hashCode * 8191 + deviceOrientation.getValue();

    hashCode = hashCode * 8191 + ((isSetBiddingKitVersion()) ? 131071 : 524287);
    if (isSetBiddingKitVersion())
      hashCode = hashCode * 8191 + biddingKitVersion.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(Context other) {
    // Different classes are ordered by class name. Otherwise fields are compared in id order:
    // presence first, where Boolean ordering puts unset before set, then the values through
    // TBaseHelper.compareTo when both are set. The first nonzero result decides. For example, if
    // only this has bundle, the result is positive at once, whatever the later fields hold. A null
    // other throws NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetBundle()).compareTo(other.isSetBundle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBundle()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bundle, other.bundle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIdfa()).compareTo(other.isSetIdfa());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIdfa()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.idfa, other.idfa);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitAdTracking()).compareTo(other.isSetLimitAdTracking());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitAdTracking()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.limitAdTracking, other.limitAdTracking);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceMake()).compareTo(other.isSetDeviceMake());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceMake()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceMake, other.deviceMake);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceModel()).compareTo(other.isSetDeviceModel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceModel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceModel, other.deviceModel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOs()).compareTo(other.isSetOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.os, other.os);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOsVersion()).compareTo(other.isSetOsVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOsVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.osVersion, other.osVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceOrientation()).compareTo(other.isSetDeviceOrientation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceOrientation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceOrientation, other.deviceOrientation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBiddingKitVersion()).compareTo(other.isSetBiddingKitVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBiddingKitVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.biddingKitVersion, other.biddingKitVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Nullable
  public _Fields fieldForId(int fieldId) {
    // Returns null for an id with no field, such as 4.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme is picked from the protocol. The standard scheme validates after reading, while
    // the tuple scheme assigns biddingKitVersion straight from the stream.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // The standard scheme runs validate() before emitting anything; the tuple scheme writes
    // directly.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints only the optional fields that are set, with first deciding whether a ", " separator
    // is needed. biddingKitVersion is always printed, as "null" when absent. For example, a struct
    // with only os "x" and version "v" prints "Context(os:x, biddingKitVersion:v)".
    StringBuilder sb = new StringBuilder("Context(");
    boolean first = true;

    if (isSetBundle()) {
      sb.append("bundle:");
      if (this.bundle == null) {
        sb.append("null");
      } else {
        sb.append(this.bundle);
      }
      first = false;
    }
    if (isSetIdfa()) {
      if (!first) sb.append(", ");
      sb.append("idfa:");
      if (this.idfa == null) {
        sb.append("null");
      } else {
        sb.append(this.idfa);
      }
      first = false;
    }
    // The flag is printed whenever its set bit is on, including an explicit false.
    if (isSetLimitAdTracking()) {
      if (!first) sb.append(", ");
      sb.append("limitAdTracking:");
      sb.append(this.limitAdTracking);
      first = false;
    }
    if (isSetDeviceMake()) {
      if (!first) sb.append(", ");
      sb.append("deviceMake:");
      if (this.deviceMake == null) {
        sb.append("null");
      } else {
        sb.append(this.deviceMake);
      }
      first = false;
    }
    if (isSetDeviceModel()) {
      if (!first) sb.append(", ");
      sb.append("deviceModel:");
      if (this.deviceModel == null) {
        sb.append("null");
      } else {
        sb.append(this.deviceModel);
      }
      first = false;
    }
    if (isSetOs()) {
      if (!first) sb.append(", ");
      sb.append("os:");
      if (this.os == null) {
        sb.append("null");
      } else {
        sb.append(this.os);
      }
      first = false;
    }
    if (isSetOsVersion()) {
      if (!first) sb.append(", ");
      sb.append("osVersion:");
      if (this.osVersion == null) {
        sb.append("null");
      } else {
        sb.append(this.osVersion);
      }
      first = false;
    }
    if (isSetDeviceOrientation()) {
      if (!first) sb.append(", ");
      sb.append("deviceOrientation:");
      if (this.deviceOrientation == null) {
        sb.append("null");
      } else {
        sb.append(this.deviceOrientation);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("biddingKitVersion:");
    if (this.biddingKitVersion == null) {
      sb.append("null");
    } else {
      sb.append(this.biddingKitVersion);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only biddingKitVersion; the exception message embeds toString() so the rest of the
   * struct appears in the error.
   */
  public void validate() throws org.apache.thrift.protocol.TProtocolException {
    // check for required fields
    if (biddingKitVersion == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'biddingKitVersion' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct with TCompactProtocol over the object stream. That
   * protocol uses the standard scheme, so validate() runs and a missing biddingKitVersion surfaces
   * as an IOException wrapping the TException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject: the struct is filled by the standard scheme through TCompactProtocol, and
   * a TException, including a failed validate(), is rethrown as IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
    try {
      // Java deserialization doesn't run the default constructor, so the isset flags are reset here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Creates a new standard scheme on every call.
   */
  private static class ContextStandardSchemeFactory implements SchemeFactory {
    public ContextStandardScheme getScheme() {
      return new ContextStandardScheme();
    }
  }

  private static class ContextStandardScheme extends StandardScheme<Context> {

    /**
     * Loops over tagged fields until a STOP marker. A known id with the expected type is stored
     * and marked set, while a wrong type or an id not in the switch (such as 4) is skipped, so
     * input with extra fields still reads. The struct is not cleared first, so fields absent from
     * the input keep their previous values. validate() runs after readStructEnd, so input without
     * biddingKitVersion fails only after the whole struct is consumed.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, Context struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BUNDLE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.bundle = iprot.readString();
              struct.setBundleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IDFA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.idfa = iprot.readString();
              struct.setIdfaIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LIMIT_AD_TRACKING
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.limitAdTracking = iprot.readBool();
              struct.setLimitAdTrackingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DEVICE_MAKE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.deviceMake = iprot.readString();
              struct.setDeviceMakeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DEVICE_MODEL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.deviceModel = iprot.readString();
              struct.setDeviceModelIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // OS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.os = iprot.readString();
              struct.setOsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // OS_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.osVersion = iprot.readString();
              struct.setOsVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DEVICE_ORIENTATION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The i32 is turned into an enum through DeviceOrientation.findByValue, and the
              // field is then marked set.
              struct.deviceOrientation = com.facebook.biddingkit.gen.DeviceOrientation.findByValue(iprot.readI32());
              struct.setDeviceOrientationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // BIDDING_KIT_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.biddingKitVersion = iprot.readString();
              struct.setBiddingKitVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Runs for skipped fields too, keeping the protocol in step with the field boundaries.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, Context struct) throws org.apache.thrift.TException {
      // validate() runs before writeStructBegin, so a struct missing biddingKitVersion throws
      // without emitting any bytes.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.bundle != null) {
        if (struct.isSetBundle()) {
          oprot.writeFieldBegin(BUNDLE_FIELD_DESC);
          oprot.writeString(struct.bundle);
          oprot.writeFieldEnd();
        }
      }
      if (struct.idfa != null) {
        if (struct.isSetIdfa()) {
          oprot.writeFieldBegin(IDFA_FIELD_DESC);
          oprot.writeString(struct.idfa);
          oprot.writeFieldEnd();
        }
      }
      // The primitive flag is written only when its set bit is on, since it has no null to test.
      if (struct.isSetLimitAdTracking()) {
        oprot.writeFieldBegin(LIMIT_AD_TRACKING_FIELD_DESC);
        oprot.writeBool(struct.limitAdTracking);
        oprot.writeFieldEnd();
      }
      if (struct.deviceMake != null) {
        if (struct.isSetDeviceMake()) {
          oprot.writeFieldBegin(DEVICE_MAKE_FIELD_DESC);
          oprot.writeString(struct.deviceMake);
          oprot.writeFieldEnd();
        }
      }
      if (struct.deviceModel != null) {
        if (struct.isSetDeviceModel()) {
          oprot.writeFieldBegin(DEVICE_MODEL_FIELD_DESC);
          oprot.writeString(struct.deviceModel);
          oprot.writeFieldEnd();
        }
      }
      if (struct.os != null) {
        if (struct.isSetOs()) {
          oprot.writeFieldBegin(OS_FIELD_DESC);
          oprot.writeString(struct.os);
          oprot.writeFieldEnd();
        }
      }
      if (struct.osVersion != null) {
        if (struct.isSetOsVersion()) {
          oprot.writeFieldBegin(OS_VERSION_FIELD_DESC);
          oprot.writeString(struct.osVersion);
          oprot.writeFieldEnd();
        }
      }
      if (struct.deviceOrientation != null) {
        if (struct.isSetDeviceOrientation()) {
          oprot.writeFieldBegin(DEVICE_ORIENTATION_FIELD_DESC);
          oprot.writeI32(struct.deviceOrientation.getValue());
          oprot.writeFieldEnd();
        }
      }
      // validate() has already guaranteed a non-null value here, so the required field is always
      // written.
      if (struct.biddingKitVersion != null) {
        oprot.writeFieldBegin(BIDDING_KIT_VERSION_FIELD_DESC);
        oprot.writeString(struct.biddingKitVersion);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list and is what ends the standard reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ContextTupleSchemeFactory implements SchemeFactory {
    public ContextTupleScheme getScheme() {
      return new ContextTupleScheme();
    }
  }

  private static class ContextTupleScheme extends TupleScheme<Context> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, Context struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; scheme() sends only protocols whose getScheme is not
      // StandardScheme here. No field ids or types go on the wire, so the reader must follow the
      // same layout: the required version untagged, an 8-bit presence mask, then the values of the
      // set optional fields in bit order.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.biddingKitVersion);
      // Bit positions follow the optionals array. For example, with bundle and os set, bits 0 and
      // 5 are on, and the bundle string is followed by the os string.
      BitSet optionals = new BitSet();
      if (struct.isSetBundle()) {
        optionals.set(0);
      }
      if (struct.isSetIdfa()) {
        optionals.set(1);
      }
      if (struct.isSetLimitAdTracking()) {
        optionals.set(2);
      }
      if (struct.isSetDeviceMake()) {
        optionals.set(3);
      }
      if (struct.isSetDeviceModel()) {
        optionals.set(4);
      }
      if (struct.isSetOs()) {
        optionals.set(5);
      }
      if (struct.isSetOsVersion()) {
        optionals.set(6);
      }
      if (struct.isSetDeviceOrientation()) {
        optionals.set(7);
      }
      // Exactly 8 bits are written, matching readBitSet(8) in read below.
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetBundle()) {
        oprot.writeString(struct.bundle);
      }
      if (struct.isSetIdfa()) {
        oprot.writeString(struct.idfa);
      }
      if (struct.isSetLimitAdTracking()) {
        oprot.writeBool(struct.limitAdTracking);
      }
      if (struct.isSetDeviceMake()) {
        oprot.writeString(struct.deviceMake);
      }
      if (struct.isSetDeviceModel()) {
        oprot.writeString(struct.deviceModel);
      }
      if (struct.isSetOs()) {
        oprot.writeString(struct.os);
      }
      if (struct.isSetOsVersion()) {
        oprot.writeString(struct.osVersion);
      }
      if (struct.isSetDeviceOrientation()) {
        oprot.writeI32(struct.deviceOrientation.getValue());
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, Context struct) throws org.apache.thrift.TException {
      // Reads in the exact order write produced: version, then the 8-bit mask, then each optional
      // value whose bit is on. Fields whose bit is clear keep their previous values, and
      // validate() is not called.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.biddingKitVersion = iprot.readString();
      struct.setBiddingKitVersionIsSet(true);
      // The bit count must stay equal to the one passed to writeBitSet, or every value after the
      // mask would be read from the wrong position.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.bundle = iprot.readString();
        struct.setBundleIsSet(true);
      }
      if (incoming.get(1)) {
        struct.idfa = iprot.readString();
        struct.setIdfaIsSet(true);
      }
      if (incoming.get(2)) {
        struct.limitAdTracking = iprot.readBool();
        struct.setLimitAdTrackingIsSet(true);
      }
      if (incoming.get(3)) {
        struct.deviceMake = iprot.readString();
        struct.setDeviceMakeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.deviceModel = iprot.readString();
        struct.setDeviceModelIsSet(true);
      }
      if (incoming.get(5)) {
        struct.os = iprot.readString();
        struct.setOsIsSet(true);
      }
      if (incoming.get(6)) {
        struct.osVersion = iprot.readString();
        struct.setOsVersionIsSet(true);
      }
      if (incoming.get(7)) {
        struct.deviceOrientation = com.facebook.biddingkit.gen.DeviceOrientation.findByValue(iprot.readI32());
        struct.setDeviceOrientationIsSet(true);
      }
    }
  }

  /**
   * Protocols reporting StandardScheme get the tagged standard scheme, and all others get the
   * tuple scheme. The generic return type lets read and write call the result without an explicit
   * cast.
   */
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
