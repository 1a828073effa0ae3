/*
 * Holds two optional values, a map from string keys to ints and a list of NotifierType entries,
 * and moves them to and from Thrift protocols. A field counts as set exactly when its reference is
 * non-null, and the accessors, equals, hashCode, compareTo and both wire formats all rest on that
 * test. read and write pick a scheme from the protocol. The standard scheme writes tagged fields
 * and skips ids it does not know. The tuple scheme writes a two-bit presence mask and then the set
 * fields in a fixed order. Java serialization is routed through the compact protocol.
 */
package com.facebook.biddingkit.gen;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class ABAuctionData implements Serializable, Cloneable, Comparable<ABAuctionData>, TBase<ABAuctionData,ABAuctionData._Fields> {
  // Struct name passed to writeStructBegin by the standard scheme.
  private static final TStruct STRUCT_DESC = new TStruct("ABAuctionData");


  // The wire type and id here must agree with the case labels in the standard reader and with
  // findByThriftId.
  private static final TField AUCTION_SEGMENTS_FIELD_DESC = new TField("auctionSegments", TType.MAP, (short)1);
  private static final TField NOTIFIER_TYPES_FIELD_DESC = new TField("notifierTypes", TType.LIST, (short)2);

  // Each getScheme call returns a new scheme object; scheme() picks which factory to use.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ABAuctionDataStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ABAuctionDataTupleSchemeFactory();

  // null means unset; no separate isset flag exists, so presence and value cannot disagree.
  public @Nullable Map<String,Integer> auctionSegments;
  public @Nullable List<NotifierType> notifierTypes;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    AUCTION_SEGMENTS((short)1, "auctionSegments"),
    NOTIFIER_TYPES((short)2, "notifierTypes");

    /**
     * Filled once by the static block from every constant, so findByName resolves only the two
     * names declared above.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static @Nullable _Fields findByThriftId(int fieldId) {
      // Only ids 1 and 2 are known; any other id returns null, so readers and callers can skip
      // fields they do not recognise.
      switch(fieldId) {
        case 1: // AUCTION_SEGMENTS
          return AUCTION_SEGMENTS;
        case 2: // NOTIFIER_TYPES
          return NOTIFIER_TYPES;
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
      // For example, fieldId 3 throws with the message "Field 3 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static @Nullable _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Both fields are DEFAULT requirement, which is why validate has nothing to check; the EnumMap
    // keeps entries in declaration order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.AUCTION_SEGMENTS, new FieldMetaData("auctionSegments", TFieldRequirementType.DEFAULT, 
            new MapMetaData(TType.MAP, 
                new FieldValueMetaData(TType.STRING), 
                new FieldValueMetaData(TType.I32))));
    tmpMap.put(_Fields.NOTIFIER_TYPES, new FieldMetaData("notifierTypes", TFieldRequirementType.DEFAULT, 
            new ListMetaData(TType.LIST, 
                new EnumMetaData(TType.ENUM, NotifierType.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so metadata lookups by class can find it.
    FieldMetaData.addStructMetaDataMap(ABAuctionData.class, metaDataMap);
  }

  public ABAuctionData() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ABAuctionData(ABAuctionData other) {
    // The copy gets its own HashMap, so putting into either struct's map afterwards does not
    // affect the other; String keys and Integer values are immutable and are shared.
    if (other.isSetAuctionSegments()) {
      Map<String,Integer> __this__auctionSegments = new HashMap<String,Integer>(other.auctionSegments);
      this.auctionSegments = __this__auctionSegments;
    }
    if (other.isSetNotifierTypes()) {
      // A new list of the same size holding the same enum constants; an unset source leaves this
      // field null.
      List<NotifierType> __this__notifierTypes = new ArrayList<NotifierType>(other.notifierTypes.size());
      for (NotifierType other_element : other.notifierTypes) {
        __this__notifierTypes.add(other_element);
      }
      this.notifierTypes = __this__notifierTypes;
    }
  }

  // Stores the given references without copying, so later changes to the caller's map or list show
  // through; passing null leaves that field unset.
  public ABAuctionData(
    Map<String,Integer> auctionSegments,
    List<NotifierType> notifierTypes)
  {
    this();
    this.auctionSegments = auctionSegments;
    this.notifierTypes = notifierTypes;
  }

  public ABAuctionData deepCopy() {
    return new ABAuctionData(this);
  }

  @Override
  public void clear() {
    // Returns the struct to the same state as the no-argument constructor.
    this.auctionSegments = null;
    this.notifierTypes = null;
  }

  public @Nullable Map<String,Integer> getAuctionSegments() {
    return this.auctionSegments;
  }

  public ABAuctionData setAuctionSegments(@Nullable Map<String,Integer> auctionSegments) {
    this.auctionSegments = auctionSegments;
    return this;
  }

  public void unsetAuctionSegments() {
    this.auctionSegments = null;
  }

  /** Returns true if field auctionSegments is set (has been assigned a value) and false otherwise */
  public boolean isSetAuctionSegments() {
    return this.auctionSegments != null;
  }

  // Only false has an effect; true cannot mark a null field as set. The readers call it with true
  // right after assigning, where it changes nothing.
  public void setAuctionSegmentsIsSet(boolean value) {
    if (!value) {
      this.auctionSegments = null;
    }
  }

  public int getAuctionSegmentsSize() {
    // Returns 0 both when unset and when empty, unlike isSetAuctionSegments, which tells them
    // apart.
    return (this.auctionSegments == null) ? 0 : this.auctionSegments.size();
  }

  public void putToAuctionSegments(String key, int val) {
    // Creates the map on first use, so one put on an unset struct also makes the field set; a
    // repeated key replaces its earlier value.
    if (this.auctionSegments == null) {
      this.auctionSegments = new HashMap<String,Integer>();
    }
    this.auctionSegments.put(key, val);
  }

  public @Nullable List<NotifierType> getNotifierTypes() {
    return this.notifierTypes;
  }

  public ABAuctionData setNotifierTypes(@Nullable List<NotifierType> notifierTypes) {
    this.notifierTypes = notifierTypes;
    return this;
  }

  public void unsetNotifierTypes() {
    this.notifierTypes = null;
  }

  /** Returns true if field notifierTypes is set (has been assigned a value) and false otherwise */
  public boolean isSetNotifierTypes() {
    return this.notifierTypes != null;
  }

  public void setNotifierTypesIsSet(boolean value) {
    if (!value) {
      this.notifierTypes = null;
    }
  }

  public @Nullable Iterator<NotifierType> getNotifierTypesIterator() {
    // Returns null rather than an empty iterator when the field is unset.
    return (this.notifierTypes == null) ? null : this.notifierTypes.iterator();
  }

  public int getNotifierTypesSize() {
    return (this.notifierTypes == null) ? 0 : this.notifierTypes.size();
  }

  public void addToNotifierTypes(NotifierType elem) {
    // Created lazily like the map; duplicates are kept because this is a list.
    if (this.notifierTypes == null) {
      this.notifierTypes = new ArrayList<NotifierType>();
    }
    this.notifierTypes.add(elem);
  }

  // null unsets the field. Otherwise the value is cast unchecked: an object that is not a Map or
  // List throws ClassCastException here, while wrong element types fail only when the elements are
  // used.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case AUCTION_SEGMENTS:
      if (value == null) {
        unsetAuctionSegments();
      } else {
        setAuctionSegments((Map<String,Integer>)value);
      }
      break;

    case NOTIFIER_TYPES:
      if (value == null) {
        unsetNotifierTypes();
      } else {
        setNotifierTypes((List<NotifierType>)value);
      }
      break;

    }
  }

  @Override
  public @Nullable Object getFieldValue(_Fields field) {
    switch (field) {
    case AUCTION_SEGMENTS:
      return getAuctionSegments();

    case NOTIFIER_TYPES:
      return getNotifierTypes();

    }
    // Reached only for a constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AUCTION_SEGMENTS:
      return isSetAuctionSegments();
    case NOTIFIER_TYPES:
      return isSetNotifierTypes();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ABAuctionData)
      return this.equals((ABAuctionData)that);
    return false;
  }

  public boolean equals(ABAuctionData that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // A field matches when both sides are unset, or both are set with equal contents. An unset
    // field and an empty collection therefore compare unequal.
    boolean this_present_auctionSegments = true && this.isSetAuctionSegments();
    boolean that_present_auctionSegments = true && that.isSetAuctionSegments();
    if (this_present_auctionSegments || that_present_auctionSegments) {
      if (!(this_present_auctionSegments && that_present_auctionSegments))
        return false;
      if (!this.auctionSegments.equals(that.auctionSegments))
        return false;
    }

    boolean this_present_notifierTypes = true && this.isSetNotifierTypes();
    boolean that_present_notifierTypes = true && that.isSetNotifierTypes();
    if (this_present_notifierTypes || that_present_notifierTypes) {
      if (!(this_present_notifierTypes && that_present_notifierTypes))
        return false;
      if (!this.notifierTypes.equals(that.notifierTypes))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field adds a presence marker before its contents, so unset and empty hash differently.
    // With both fields unset: 1*8191+524287 = 532478, then 532478*8191+524287 overflows int and
    // wraps to 67084289.
    hashCode = hashCode * 8191 + ((isSetAuctionSegments()) ? 131071 : 524287);
    if (isSetAuctionSegments())
      hashCode = hashCode * 8191 + auctionSegments.hashCode();

    hashCode = hashCode * 8191 + ((isSetNotifierTypes()) ? 131071 : 524287);
    if (isSetNotifierTypes())
      hashCode = hashCode * 8191 + notifierTypes.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(ABAuctionData other) {
    // Objects of different runtime classes are ordered by class name and not by field values.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a struct with auctionSegments unset sorts before
    // one with it set. Contents are compared only when both sides are set.
    lastComparison = Boolean.valueOf(isSetAuctionSegments()).compareTo(other.isSetAuctionSegments());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuctionSegments()) {
      lastComparison = TBaseHelper.compareTo(this.auctionSegments, other.auctionSegments);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // notifierTypes decides the order only when auctionSegments ties.
    lastComparison = Boolean.valueOf(isSetNotifierTypes()).compareTo(other.isSetNotifierTypes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotifierTypes()) {
      lastComparison = TBaseHelper.compareTo(this.notifierTypes, other.notifierTypes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Fields absent from the input keep their current values, because neither scheme clears the
    // struct before reading.
    scheme(iprot).read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ABAuctionData(");

    sb.append("auctionSegments:");
    if (this.auctionSegments == null) {
      sb.append("null");
    } else {
      sb.append(this.auctionSegments);
    }
    sb.append(", ");
    sb.append("notifierTypes:");
    if (this.notifierTypes == null) {
      sb.append("null");
    } else {
      sb.append(this.notifierTypes);
    }
    sb.append(")");
    return sb.toString();
  }

  // Empty because the struct has no required fields; it still runs after every read and before
  // every write.
  public void validate() {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization stores the struct as compact-protocol bytes on the object stream,
      // wrapping TException in IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Fills the fields from compact-protocol bytes written by writeObject, again wrapping
      // TException in IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // A protocol that reports StandardScheme gets the tagged field-by-field format; any other
    // protocol gets the tuple format.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class ABAuctionDataStandardSchemeFactory implements SchemeFactory {
    @Override
    public ABAuctionDataStandardScheme getScheme() {
      return new ABAuctionDataStandardScheme();
    }
  }

  private static class ABAuctionDataStandardScheme extends StandardScheme<ABAuctionData> {

    @Override
    public void read(TProtocol iprot, ABAuctionData struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Field headers are read until STOP, so fields may arrive in any order and each one that is
      // present is handled once per header.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // AUCTION_SEGMENTS
            // A field with the right id but the wrong wire type is skipped instead of failing the
            // read.
            if (schemeField.type == TType.MAP) {
              {
                TMap _map0 = iprot.readMapBegin();
                // The initial capacity is twice the entry count, e.g. 6 for 3 entries. A key
                // repeated on the wire keeps its last value.
                struct.auctionSegments = new HashMap<String,Integer>(2*_map0.size);
                String _key1;
                int _val2;
                for (int _i3 = 0; _i3 < _map0.size; ++_i3)
                {
                  _key1 = iprot.readString();
                  _val2 = iprot.readI32();
                  struct.auctionSegments.put(_key1, _val2);
                }
                iprot.readMapEnd();
              }
              struct.setAuctionSegmentsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NOTIFIER_TYPES
            if (schemeField.type == TType.LIST) {
              {
                TList _list4 = iprot.readListBegin();
                struct.notifierTypes = new ArrayList<NotifierType>(_list4.size);
                NotifierType _elem5;
                for (int _i6 = 0; _i6 < _list4.size; ++_i6)
                {
                  // Numbers for which findByValue returns null are dropped, so the list can be
                  // shorter than the count on the wire. For example, 3 values with one unknown
                  // give 2 elements.
                  _elem5 = NotifierType.findByValue(iprot.readI32());
                  if (_elem5 != null)
                  {
                    struct.notifierTypes.add(_elem5);
                  }
                }
                iprot.readListEnd();
              }
              struct.setNotifierTypesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped, which lets data carrying extra fields still be read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, ABAuctionData struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset field is left out entirely, and the reader then leaves that field untouched. An
      // empty collection is still written, with size 0.
      if (struct.auctionSegments != null) {
        oprot.writeFieldBegin(AUCTION_SEGMENTS_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap(TType.STRING, TType.I32, struct.auctionSegments.size()));
          for (Map.Entry<String, Integer> _iter7 : struct.auctionSegments.entrySet())
          {
            oprot.writeString(_iter7.getKey());
            oprot.writeI32(_iter7.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.notifierTypes != null) {
        oprot.writeFieldBegin(NOTIFIER_TYPES_FIELD_DESC);
        {
          // Enum entries go out as their int values, matching the readI32 and findByValue path in
          // read.
          oprot.writeListBegin(new TList(TType.I32, struct.notifierTypes.size()));
          for (NotifierType _iter8 : struct.notifierTypes)
          {
            oprot.writeI32(_iter8.getValue());
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // STOP is the marker the reader's loop waits for before ending the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ABAuctionDataTupleSchemeFactory implements SchemeFactory {
    @Override
    public ABAuctionDataTupleScheme getScheme() {
      return new ABAuctionDataTupleScheme();
    }
  }

  private static class ABAuctionDataTupleScheme extends TupleScheme<ABAuctionData> {

    @Override
    public void write(TProtocol prot, ABAuctionData struct) throws TException {
      // Only a TTupleProtocol works here; any other protocol makes this cast throw
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks auctionSegments and bit 1 marks notifierTypes. For example, with only the list
      // set, only bit 1 is written.
      BitSet optionals = new BitSet();
      if (struct.isSetAuctionSegments()) {
        optionals.set(0);
      }
      if (struct.isSetNotifierTypes()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      // No ids or types are written, only counts and values, so the reader must use the same bit
      // order and the same field order.
      if (struct.isSetAuctionSegments()) {
        {
          oprot.writeI32(struct.auctionSegments.size());
          for (Map.Entry<String, Integer> _iter9 : struct.auctionSegments.entrySet())
          {
            oprot.writeString(_iter9.getKey());
            oprot.writeI32(_iter9.getValue());
          }
        }
      }
      if (struct.isSetNotifierTypes()) {
        {
          oprot.writeI32(struct.notifierTypes.size());
          for (NotifierType _iter10 : struct.notifierTypes)
          {
            oprot.writeI32(_iter10.getValue());
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, ABAuctionData struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same two-bit mask; a clear bit leaves that field as it was.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The TMap is built locally only to carry the count; key and value types come from the
          // schema, not from the wire.
          TMap _map11 = new TMap(TType.STRING, TType.I32, iprot.readI32());
          struct.auctionSegments = new HashMap<String,Integer>(2*_map11.size);
          String _key12;
          int _val13;
          for (int _i14 = 0; _i14 < _map11.size; ++_i14)
          {
            _key12 = iprot.readString();
            _val13 = iprot.readI32();
            struct.auctionSegments.put(_key12, _val13);
          }
        }
        struct.setAuctionSegmentsIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list15 = new TList(TType.I32, iprot.readI32());
          struct.notifierTypes = new ArrayList<NotifierType>(_list15.size);
          NotifierType _elem16;
          for (int _i17 = 0; _i17 < _list15.size; ++_i17)
          {
            // Unknown enum numbers are dropped here as in the standard reader.
            _elem16 = NotifierType.findByValue(iprot.readI32());
            if (_elem16 != null)
            {
              struct.notifierTypes.add(_elem16);
            }
          }
        }
        struct.setNotifierTypesIsSet(true);
      }
    }
  }

}
