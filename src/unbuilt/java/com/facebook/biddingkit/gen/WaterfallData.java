/*
 * Holds an optional list of WaterfallEntryData and moves it through Apache Thrift protocols and
 * Java serialization. read and write pick a scheme from the protocol. The standard scheme writes a
 * tagged field with a list header and a stop marker. The tuple scheme writes a one-bit presence
 * set followed by a count and the elements. Whether the list is non-null is the only "set" state,
 * so clear, unset and setWaterfallEntriesIsSet(false) all null it, and equality, hashing and
 * ordering treat an unset list as different from an empty one.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class WaterfallData implements Serializable,
    Cloneable,
    Comparable<WaterfallData>,
    TBase<WaterfallData, WaterfallData._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("WaterfallData");
  /**
   * Field id 1 with list type; the standard reader matches on this id, and on the list type,
   * before decoding entries.
   */
  private static final TField WATERFALL_ENTRIES_FIELD_DESC = new TField("waterfallEntries", TType.LIST, (short) 1);
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new WaterfallDataStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new WaterfallDataTupleSchemeFactory();
  /**
   * Filled once in the static block at the end of the class and unmodifiable afterwards.
   */
  public static final Map<WaterfallData._Fields, FieldMetaData> metaDataMap;

  /**
   * Null means unset; an empty list counts as set and is written as a zero-length list.
   */
  @Nullable
  public List<WaterfallEntryData> waterfallEntries;

  public WaterfallData() {
  }

  /**
   * Stores the given reference as is, so later changes to that list show through this object.
   */
  public WaterfallData(
      List<WaterfallEntryData> waterfallEntries)
  {
    this();
    this.waterfallEntries = waterfallEntries;
  }

  /**
   * Deep copy: each element is copied through WaterfallEntryData's copy constructor, and a null
   * list stays null.
   */
  public WaterfallData(WaterfallData other) {
    if (other.isSetWaterfallEntries()) {
      List<WaterfallEntryData> __this__waterfallEntries = new ArrayList<WaterfallEntryData>(other.waterfallEntries.size());
      for (WaterfallEntryData other_element : other.waterfallEntries) {
        __this__waterfallEntries.add(new WaterfallEntryData(other_element));
      }
      this.waterfallEntries = __this__waterfallEntries;
    }
  }

  public WaterfallData deepCopy() {
    return new WaterfallData(this);
  }

  @Override
  public void clear() {
    this.waterfallEntries = null;
  }

  /**
   * Returns 0 both when the list is unset and when it is empty.
   */
  public int getWaterfallEntriesSize() {
    return (this.waterfallEntries == null) ? 0 : this.waterfallEntries.size();
  }

  @Nullable
  public Iterator<WaterfallEntryData> getWaterfallEntriesIterator() {
    // Returns null rather than an empty iterator when the list is unset.
    return (this.waterfallEntries == null) ? null : this.waterfallEntries.iterator();
  }

  /**
   * Creates an ArrayList on first use, so adding to an unset object makes the field set.
   */
  public void addToWaterfallEntries(WaterfallEntryData elem) {
    if (this.waterfallEntries == null) {
      this.waterfallEntries = new ArrayList<WaterfallEntryData>();
    }
    this.waterfallEntries.add(elem);
  }

  @Nullable
  public List<WaterfallEntryData> getWaterfallEntries() {
    return this.waterfallEntries;
  }

  /**
   * Returns this so calls can be chained; the reference is stored without copying.
   */
  public WaterfallData setWaterfallEntries(@Nullable List<WaterfallEntryData> waterfallEntries) {
    this.waterfallEntries = waterfallEntries;
    return this;
  }

  public void unsetWaterfallEntries() {
    this.waterfallEntries = null;
  }

  /** Returns true if field waterfallEntries is set (has been assigned a value) and false otherwise */
  public boolean isSetWaterfallEntries() {
    return this.waterfallEntries != null;
  }

  /**
   * Passing true does nothing, because being set is derived from the list being non-null; only
   * false clears it.
   */
  public void setWaterfallEntriesIsSet(boolean value) {
    if (!value) {
      this.waterfallEntries = null;
    }
  }

  @Nullable
  @Override
  public Object getFieldValue(WaterfallData._Fields field) {
    // Only WATERFALL_ENTRIES is handled; any other constant throws.
    switch (field) {
    case WATERFALL_ENTRIES:
      return getWaterfallEntries();

    default:
      throw new IllegalStateException();
    }
  }

  @Override
  public void setFieldValue(WaterfallData._Fields field, @Nullable Object value) {
    switch (field) {
    case WATERFALL_ENTRIES:
      // A null value unsets the field; otherwise the value is cast to List, and its elements are
      // not checked.
      if (value == null) {
        unsetWaterfallEntries();
      } else {
        setWaterfallEntries((List<WaterfallEntryData>)value);
      }
      break;

    }
  }

  @Override
  public boolean isSet(WaterfallData._Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case WATERFALL_ENTRIES:
      return isSetWaterfallEntries();
    default:
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that != null && that instanceof WaterfallData)
      return this.equals((WaterfallData)that);
    return false;
  }

  public boolean equals(WaterfallData that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // Two unset lists are equal, one set and one unset are not, and two set lists are compared
    // element by element through List.equals.
    boolean this_present_waterfallEntries = true && this.isSetWaterfallEntries();
    boolean that_present_waterfallEntries = true && that.isSetWaterfallEntries();
    if (this_present_waterfallEntries || that_present_waterfallEntries) {
      if (!(this_present_waterfallEntries && that_present_waterfallEntries))
        return false;
      if (!this.waterfallEntries.equals(that.waterfallEntries))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Worked example: unset gives 1*8191+524287 = 532478 and stops there; set gives 1*8191+131071
    // = 139262, which is then multiplied by 8191 and added to the list's hash.
    hashCode = hashCode * 8191 + ((isSetWaterfallEntries()) ? 131071 : 524287);
    if (isSetWaterfallEntries())
      hashCode = hashCode * 8191 + waterfallEntries.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(WaterfallData other) {
    // Objects of different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts an unset list before a set one.
    lastComparison = Boolean.valueOf(isSetWaterfallEntries()).compareTo(other.isSetWaterfallEntries());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWaterfallEntries()) {
      // List contents are compared only when both sides are set, through TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.waterfallEntries, other.waterfallEntries);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Nullable
  @Override
  public WaterfallData._Fields fieldForId(int fieldId) {
    // Returns null for any id other than 1.
    return WaterfallData._Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen again on each call from the protocol passed in.
    scheme(iprot).read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("WaterfallData(");

    sb.append("waterfallEntries:");
    if (this.waterfallEntries == null) {
      sb.append("null");
    } else {
      sb.append(this.waterfallEntries);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks; read calls it at the end and write at the start, so any rule added here applies
   * in both directions.
   */
  public void validate() {
  }

  /**
   * Java serialization stores the struct as compact-protocol bytes through write, and a TException
   * is rethrown wrapped in IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Rebuilds this instance's fields with read over the compact protocol, matching the format of
   * writeObject.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class WaterfallDataStandardSchemeFactory implements SchemeFactory {
    @Override
    public WaterfallDataStandardScheme getScheme() {
      return new WaterfallDataStandardScheme();
    }
  }

  private static class WaterfallDataStandardScheme extends StandardScheme<WaterfallData> {

    @Override
    public void read(TProtocol iprot, WaterfallData struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads fields until the STOP marker; fields with unknown ids are skipped, so extra fields
        // from a peer do not cause a failure.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // WATERFALL_ENTRIES
            // Id 1 with an unexpected wire type is skipped instead of failing.
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // Replaces any existing list, sized from the count in the list header.
                struct.waterfallEntries = new ArrayList<WaterfallEntryData>(list.size);
                WaterfallEntryData element;
                for (int i = 0; i < list.size; ++i)
                {
                  element = new WaterfallEntryData();
                  element.read(iprot);
                  struct.waterfallEntries.add(element);
                }
                iprot.readListEnd();
              }
              // Has no effect here, since the list was just assigned a non-null value.
              struct.setWaterfallEntriesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, WaterfallData struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null list leaves the field out entirely, while an empty list writes a header with size
      // 0.
      if (struct.waterfallEntries != null) {
        oprot.writeFieldBegin(WATERFALL_ENTRIES_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.waterfallEntries.size()));
          for (WaterfallEntryData element : struct.waterfallEntries)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct and is what breaks the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class WaterfallDataTupleSchemeFactory implements SchemeFactory {
    @Override
    public WaterfallDataTupleScheme getScheme() {
      return new WaterfallDataTupleScheme();
    }
  }

  private static class WaterfallDataTupleScheme extends TupleScheme<WaterfallData> {

    @Override
    public void write(TProtocol prot, WaterfallData struct) throws TException {
      // Needs a TTupleProtocol; any other protocol fails on this cast.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetWaterfallEntries()) {
        optionals.set(0);
      }
      // Bit 0 records whether the list is present; no field ids or types are written, so the
      // reader must use the same bit layout.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetWaterfallEntries()) {
        {
          // Writes the count and then the elements, with no list-end marker.
          oprot.writeI32(struct.waterfallEntries.size());
          for (WaterfallEntryData element : struct.waterfallEntries)
          {
            element.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, WaterfallData struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // If bit 0 is clear, the current list is left untouched rather than nulled.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The element count comes straight from the stream, because tuple encoding has no list
          // header.
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.waterfallEntries = new ArrayList<WaterfallEntryData>(list.size);
          WaterfallEntryData element;
          for (int i = 0; i < list.size; ++i)
          {
            element = new WaterfallEntryData();
            element.read(iprot);
            struct.waterfallEntries.add(element);
          }
        }
        struct.setWaterfallEntriesIsSet(true);
      }
    }

  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // The standard factory is used only when the protocol's scheme class is StandardScheme; every
    // other scheme gets the tuple factory, and a new scheme object is made on each call.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  public enum _Fields implements TFieldIdEnum {
    WATERFALL_ENTRIES((short)1, "waterfallEntries");

    /**
     * Filled in the static block from every constant, keyed by its field name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    @Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Only id 1 is known; other ids return null.
      switch(fieldId) {
        case 1: // WATERFALL_ENTRIES
          return WATERFALL_ENTRIES;
        default:
          return null;
      }
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Turns the null from findByThriftId into an exception that names the missing id.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    @Nullable
    public static _Fields findByName(String name) {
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

  static {
    // An EnumMap keyed by field is made unmodifiable and then registered with FieldMetaData, so
    // metadata lookups by class can find it.
    Map<WaterfallData._Fields, FieldMetaData> tmpMap = new EnumMap<WaterfallData._Fields, FieldMetaData>(WaterfallData._Fields.class);
    tmpMap.put(WaterfallData._Fields.WATERFALL_ENTRIES, new FieldMetaData("waterfallEntries", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, WaterfallEntryData.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(WaterfallData.class, metaDataMap);
  }

}
