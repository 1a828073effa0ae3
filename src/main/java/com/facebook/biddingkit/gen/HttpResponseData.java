/*
 * Holds an HTTP response (a status code, an optional URL, optional string-to-string headers and a
 * body) as an Apache Thrift struct that can be read from and written to a Thrift protocol. read
 * and write pick a serializer through scheme: either the field-tagged standard scheme or the
 * compact tuple scheme, which leads with a four-bit presence mask. The integer status tracks its
 * presence in a bit field, while the three reference fields count as present whenever they are
 * non-null. Java serialization goes through the same Thrift code using the compact protocol, and
 * equals, hashCode and compareTo treat a null reference field as absent.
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
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
public class HttpResponseData implements Serializable, Cloneable, Comparable<HttpResponseData>, TBase<HttpResponseData, HttpResponseData._Fields> {
    // Bit index in __isset_bitfield that records whether status was assigned, needed because an
    // int cannot be null.
    private static final int __STATUS_ISSET_ID = 0;
    private static final TField BODY_FIELD_DESC;
    private static final TField HEADERS_FIELD_DESC;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final _Fields[] optionals;
    private static final TStruct STRUCT_DESC = new TStruct("HttpResponseData");
    private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short) 1);
    private static final TField URL_FIELD_DESC = new TField("url", TType.STRING, (short) 2);
    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new HttpResponseDataStandardSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new HttpResponseDataTupleSchemeFactory();
    // Presence bits for primitive fields; only bit 0 (status) is used, cleared by clear through
    // setStatusIsSet(false) and zeroed before Java deserialization.
    private byte __isset_bitfield = 0;
    @Nullable
    public String body;
    @Nullable
    public Map<String, String> headers;
    public int status;
    @Nullable
    public String url;

    // Maps each field to its Thrift id and name so a field can be looked up by wire id
    // (findByThriftId) or by name (findByName).
    public enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        URL((short) 2, "url"),
        HEADERS((short) 3, "headers"),
        BODY((short) 4, "body");
        
        /**
         * Filled once in the static block below from every constant, so findByName is a single map
         * lookup.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Returns null rather than throwing for an unknown id, for example 5, so callers can skip
         * fields they do not know.
         */
        @Nullable
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return URL;
                case 3:
                    return HEADERS;
                case 4:
                    return BODY;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
         * naming that id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        @Nullable
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    // Reads and writes the struct field by field, each field tagged with its id and type, so a
    // reader can skip what it does not recognize.
    private static class HttpResponseDataStandardScheme extends StandardScheme<HttpResponseData> {
        private HttpResponseDataStandardScheme() {
        }

        /**
         * Loops over fields until the STOP marker; a field is stored only when both its id and its
         * wire type match, otherwise TProtocolUtil.skip consumes its bytes so the stream stays
         * aligned.
         */
        public void read(TProtocol iprot, HttpResponseData struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type != TType.STOP) {
                    TMap _map;
                    int _i;
                    String _key;
                    String _val;
                    switch (schemeField.id) {
                        case 1:
                            if (schemeField.type != TType.I32) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                            // Marks status present, since a wire value of 0 would otherwise look
                            // the same as an unset status.
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                            break;
                        case 2:
                            if (schemeField.type != TType.STRING) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                            struct.url = iprot.readString();
                            struct.setUrlIsSet(true);
                            break;
                        case 3:
                            if (schemeField.type != TType.MAP) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                            _map = iprot.readMapBegin();
                            // A capacity of twice the entry count keeps the HashMap below its
                            // default load factor, so filling it never resizes; a wire size of 0
                            // gives an empty but present map.
                            struct.headers = new HashMap<>(_map.size * 2);
                            _i = 0;
                            while (_i < _map.size) {
                                _key = iprot.readString();
                                _val = iprot.readString();
                                struct.headers.put(_key, _val);
                                _i++;
                            }
                            iprot.readMapEnd();
                            struct.setHeadersIsSet(true);
                            break;
                        case 4:
                            if (schemeField.type != TType.STRING) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                            struct.body = iprot.readString();
                            struct.setBodyIsSet(true);
                            break;
                        // Unknown ids such as 7 are skipped whole, which lets this reader accept
                        // data carrying extra fields.
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    iprot.readFieldEnd();
                } else {
                    // STOP ends the struct; validate runs only after every field has been
                    // consumed.
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
            }
        }

        /**
         * Status is always written, even when its presence bit is clear, while url, headers and
         * body are written only when non-null, so absent reference fields are simply missing from
         * the output.
         */
        public void write(TProtocol oprot, HttpResponseData struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(HttpResponseData.STRUCT_DESC);
            oprot.writeFieldBegin(HttpResponseData.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.url != null && struct.isSetUrl()) {
                oprot.writeFieldBegin(HttpResponseData.URL_FIELD_DESC);
                oprot.writeString(struct.url);
                oprot.writeFieldEnd();
            }
            if (struct.headers != null && struct.isSetHeaders()) {
                oprot.writeFieldBegin(HttpResponseData.HEADERS_FIELD_DESC);
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.headers.size()));
                for (Map.Entry<String, String> entry : struct.headers.entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.body != null) {
                oprot.writeFieldBegin(HttpResponseData.BODY_FIELD_DESC);
                oprot.writeString(struct.body);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class HttpResponseDataStandardSchemeFactory implements SchemeFactory {
        private HttpResponseDataStandardSchemeFactory() {
        }

        public HttpResponseDataStandardScheme getScheme() {
            return new HttpResponseDataStandardScheme();
        }
    }

    // Writes a four-bit presence mask followed by only the present values in a fixed order, with
    // no field ids or types, so reader and writer must agree on that order.
    private static class HttpResponseDataTupleScheme extends TupleScheme<HttpResponseData> {
        private HttpResponseDataTupleScheme() {
        }

        /**
         * Unlike the standard scheme, status is written here only when its presence bit is set;
         * for example new HttpResponseData() sends no status at all, and the reader leaves its own
         * status untouched.
         */
        public void write(TProtocol prot, HttpResponseData struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }
            if (struct.isSetUrl()) {
                optionals.set(1);
            }
            if (struct.isSetHeaders()) {
                optionals.set(2);
            }
            if (struct.isSetBody()) {
                optionals.set(3);
            }
            // Bits 0 to 3 stand for status, url, headers and body; a response with only status and
            // body sends mask bits 0 and 3, then an i32 and a string.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetUrl()) {
                oprot.writeString(struct.url);
            }
            if (struct.isSetHeaders()) {
                // The header count is written as a bare i32, matching the read side below.
                oprot.writeI32(struct.headers.size());
                for (Map.Entry<String, String> entry : struct.headers.entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
            }
            if (struct.isSetBody()) {
                oprot.writeString(struct.body);
            }
        }

        /**
         * Reads a field only when its mask bit is set; fields whose bits are clear keep whatever
         * value struct already held.
         */
        public void read(TProtocol prot, HttpResponseData struct) throws TException {
            int i;
            String _key;
            String _val;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly four bits, matching the count the writer passes to writeBitSet.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(1)) {
                struct.url = iprot.readString();
                struct.setUrlIsSet(true);
            }
            if (incoming.get(2)) {
                // The tuple format writes the header count as a bare i32 with no key or value
                // types. Both element types are fixed to TType.STRING here instead of being
                // read from the stream.
                TMap _map = new TMap(TType.STRING, TType.STRING, iprot.readI32());
                // Same sizing as the standard reader: a capacity of twice the count avoids
                // rehashing while entries are added.
                struct.headers = new HashMap<>(_map.size * 2);
                i = 0;
                while (i < _map.size) {
                    _key = iprot.readString();
                    _val = iprot.readString();
                    struct.headers.put(_key, _val);
                    i++;
                }
                struct.setHeadersIsSet(true);
            }
            if (incoming.get(3)) {
                struct.body = iprot.readString();
                struct.setBodyIsSet(true);
            }
        }
    }

    private static class HttpResponseDataTupleSchemeFactory implements SchemeFactory {
        private HttpResponseDataTupleSchemeFactory() {
        }

        public HttpResponseDataTupleScheme getScheme() {
            return new HttpResponseDataTupleScheme();
        }
    }

    static {
        // Records each field's name, requirement level and wire type; url and headers are
        // OPTIONAL, status and body DEFAULT.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.URL, new FieldMetaData("url", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.HEADERS, new FieldMetaData("headers", TFieldRequirementType.OPTIONAL, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.STRING), new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.BODY, new FieldMetaData("body", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the read-only map under this class so Thrift metadata lookups by class find
        // these field descriptions.
        FieldMetaData.addStructMetaDataMap(HttpResponseData.class, metaDataMap);
        optionals = new _Fields[]{_Fields.URL, _Fields.HEADERS};
        HEADERS_FIELD_DESC = new TField("headers", TType.MAP, (short) 3);
        BODY_FIELD_DESC = new TField("body", TType.STRING, (short) 4);
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    // Dispatches to the per-field presence check; a null field gives an IllegalArgumentException.
    public boolean isSet(_Fields field) {
        if (field != null) {
            switch (field) {
                case STATUS:
                    return isSetStatus();
                case URL:
                    return isSetUrl();
                case HEADERS:
                    return isSetHeaders();
                case BODY:
                    return isSetBody();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    public HttpResponseData() {
    }

    // Sets status and marks it present; body is stored as given, so passing null leaves body
    // absent.
    public HttpResponseData(int status, String body) {
        this();
        this.status = status;
        setStatusIsSet(true);
        this.body = body;
    }

    // Copies presence bits and values; headers gets a new HashMap holding the same entries, so
    // later puts on either object do not affect the other, while the strings themselves are
    // shared.
    public HttpResponseData(HttpResponseData other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.status = other.status;
        if (other.isSetUrl()) {
            this.url = other.url;
        }
        if (other.isSetHeaders()) {
            Map<String, String> __this__headers = new HashMap<>(other.headers);
            this.headers = __this__headers;
        }
        if (other.isSetBody()) {
            this.body = other.body;
        }
    }

    public HttpResponseData deepCopy() {
        return new HttpResponseData(this);
    }

    // Returns status to 0 and unset and nulls the reference fields, which also marks them absent
    // because their presence is their non-null state.
    public void clear() {
        setStatusIsSet(false);
        this.status = 0;
        this.url = null;
        this.headers = null;
        this.body = null;
    }

    public int getStatus() {
        return this.status;
    }

    public HttpResponseData setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    // Clears only the presence bit; status keeps its current value, which equals still compares.
    public void unsetStatus() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __STATUS_ISSET_ID);
    }

    public boolean isSetStatus() {
        return EncodingUtils.testBit(this.__isset_bitfield, __STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __STATUS_ISSET_ID, value);
    }

    @Nullable
    public String getUrl() {
        return this.url;
    }

    public HttpResponseData setUrl(@Nullable String url) {
        this.url = url;
        return this;
    }

    public void unsetUrl() {
        this.url = null;
    }

    // Presence of url, headers and body is exactly a non-null value; none of them has a separate
    // bit.
    public boolean isSetUrl() {
        return this.url != null;
    }

    // Passing true has no effect: a field becomes present only by assigning it a non-null value.
    public void setUrlIsSet(boolean value) {
        if (!value) {
            this.url = null;
        }
    }

    public int getHeadersSize() {
        return this.headers == null ? 0 : this.headers.size();
    }

    // Creates the map on first use, so headers becomes present after the first put.
    public void putToHeaders(String key, String val) {
        if (this.headers == null) {
            this.headers = new HashMap<>();
        }
        this.headers.put(key, val);
    }

    @Nullable
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public HttpResponseData setHeaders(@Nullable Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public void unsetHeaders() {
        this.headers = null;
    }

    public boolean isSetHeaders() {
        return this.headers != null;
    }

    public void setHeadersIsSet(boolean value) {
        if (!value) {
            this.headers = null;
        }
    }

    @Nullable
    public String getBody() {
        return this.body;
    }

    public HttpResponseData setBody(@Nullable String body) {
        this.body = body;
        return this;
    }

    public void unsetBody() {
        this.body = null;
    }

    public boolean isSetBody() {
        return this.body != null;
    }

    public void setBodyIsSet(boolean value) {
        if (!value) {
            this.body = null;
        }
    }

    @Nullable
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATUS:
                return getStatus();
            case URL:
                return getUrl();
            case HEADERS:
                return getHeaders();
            case BODY:
                return getBody();
            default:
                throw new IllegalStateException();
        }
    }

    // A null value unsets the field; otherwise the value is cast to the field's type, so a value
    // of the wrong type fails with ClassCastException.
    public void setFieldValue(_Fields field, @Nullable Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    unsetStatus();
                    return;
                } else {
                    // For example setFieldValue(STATUS, 404) unboxes 404, stores it and sets the
                    // presence bit.
                    setStatus(((Integer) value).intValue());
                    return;
                }
            case URL:
                if (value == null) {
                    unsetUrl();
                    return;
                } else {
                    setUrl((String) value);
                    return;
                }
            case HEADERS:
                if (value == null) {
                    unsetHeaders();
                    return;
                } else {
                    setHeaders((Map) value);
                    return;
                }
            case BODY:
                if (value == null) {
                    unsetBody();
                    return;
                } else {
                    setBody((String) value);
                    return;
                }
            default:
                return;
        }
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof HttpResponseData)) {
            return false;
        }
        return equals((HttpResponseData) that);
    }

    // Compares status by value whatever its presence bit, then treats each reference field as
    // equal only when both are absent, or both are present and equal.
    public boolean equals(HttpResponseData that) {
        if (that == null) {
            return false;
        }
        if (this == that) {
            return true;
        }
        if (this.status != that.status) {
            return false;
        }
        boolean this_present_url = isSetUrl();
        boolean that_present_url = that.isSetUrl();
        if (this_present_url || that_present_url) {
            if (!this_present_url || !that_present_url || !this.url.equals(that.url)) {
                return false;
            }
        }
        boolean this_present_headers = isSetHeaders();
        boolean that_present_headers = that.isSetHeaders();
        if (this_present_headers || that_present_headers) {
            if (!this_present_headers || !that_present_headers || !this.headers.equals(that.headers)) {
                return false;
            }
        }
        boolean this_present_body = isSetBody();
        boolean that_present_body = that.isSetBody();
        if (this_present_body || that_present_body) {
            if (!(this_present_body && that_present_body && this.body.equals(that.body))) {
                return false;
            }
        }
        return true;
    }

    // Folds each field into a running value with multiplier 8191, using marker 131071 for present
    // or 524287 for absent; int arithmetic wraps on overflow. For status 200 with no url, the
    // first step gives (8191 + 200) * 8191 + 524287 = 69254968.
    public int hashCode() {
        int hashCode = (8191 + this.status) * 8191 + (isSetUrl() ? 131071 : 524287);
        if (isSetUrl()) {
            hashCode = (hashCode * 8191) + this.url.hashCode();
        }
        hashCode = (hashCode * 8191) + (isSetHeaders() ? 131071 : 524287);
        if (isSetHeaders()) {
            hashCode = (hashCode * 8191) + this.headers.hashCode();
        }
        hashCode = (hashCode * 8191) + (isSetBody() ? 131071 : 524287);
        if (isSetBody()) {
            hashCode = (hashCode * 8191) + this.body.hashCode();
        }
        return hashCode;
    }

    // Orders by class name when the classes differ, then field by field in id order; for each
    // field an absent value sorts before a present one, and values are compared only when both are
    // present.
    public int compareTo(HttpResponseData other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean compareTo puts false before true, so an object without a status sorts before one
        // with a status.
        int lastComparison = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUrl()).compareTo(Boolean.valueOf(other.isSetUrl()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrl()) {
            lastComparison = TBaseHelper.compareTo(this.url, other.url);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHeaders()).compareTo(Boolean.valueOf(other.isSetHeaders()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHeaders()) {
            lastComparison = TBaseHelper.compareTo(this.headers, other.headers);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBody()).compareTo(Boolean.valueOf(other.isSetBody()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBody()) {
            lastComparison = TBaseHelper.compareTo(this.body, other.body);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Delegates to the scheme matching the protocol and fills this object in place, so fields
    // absent from the input keep their current values.
    public void read(TProtocol iprot) throws TException {
        scheme(iprot).read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        scheme(oprot).write(oprot, this);
    }

    // status and body are always printed, body as "null" when absent, while url and headers appear
    // only when present, for example HttpResponseData(status:200, body:ok).
    public String toString() {
        StringBuilder sb = new StringBuilder("HttpResponseData(");
        boolean first = true;
        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (isSetUrl()) {
            sb.append(", ");
            sb.append("url:");
            if (this.url == null) {
                sb.append("null");
            } else {
                sb.append(this.url);
            }
            first = false;
        }
        if (isSetHeaders()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("headers:");
            if (this.headers == null) {
                sb.append("null");
            } else {
                sb.append(this.headers);
            }
            first = false;
        }
        // first is already false after status, so a separator always comes before body.
        if (!first) {
            sb.append(", ");
        }
        sb.append("body:");
        if (this.body == null) {
            sb.append("null");
        } else {
            sb.append(this.body);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    // Java serialization writes the struct with Thrift's compact protocol and wraps any TException
    // in an IOException.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Java deserialization of a Serializable class does not run its field initializers, so
            // the presence bits are zeroed explicitly before reading.
            this.__isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // A protocol reporting StandardScheme gets the field-tagged reader and writer, and any other
    // scheme gets the tuple one; each call makes a new scheme object.
    private static <S extends IScheme> S scheme(TProtocol proto) {
        SchemeFactory factory = StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY;
        return factory.getScheme();
    }
}
