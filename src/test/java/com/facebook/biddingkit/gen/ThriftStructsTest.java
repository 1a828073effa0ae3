/*
 * Round-trips ABAuctionData and HttpResponseData through the Thrift binary protocol, the tuple
 * protocol and Java serialization, and checks how reading treats fields it does not expect. binary
 * and tuple write a struct into a fresh TMemoryBuffer and read it back from that same buffer into
 * a new instance, while serialized goes through ObjectOutputStream and ObjectInputStream. The skip
 * tests write the wire data by hand with protocol calls, so unknown field ids, mistyped fields and
 * unknown enum values can be fed in.
 */
package com.facebook.biddingkit.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

public class ThriftStructsTest {

    // ABAuctionData

    @Test
    public void abAuctionDataRoundTripsThroughEveryEncoding() throws Exception {
        // A negative value checks that map values keep their sign through each encoding.
        Map<String, Integer> segments = new HashMap<>();
        segments.put("a", 1);
        segments.put("b", -7);
        ABAuctionData data = new ABAuctionData(segments,
            Arrays.asList(NotifierType.END_NOTIFIER, NotifierType.FACEBOOK_NOTIFIER));

        assertEquals(data, binary(data, new ABAuctionData()));
        assertEquals(data, tuple(data, new ABAuctionData()));
        assertEquals(data, serialized(data));
        // Only one field set: the tuple bit mask marks the other absent.
        ABAuctionData onlyTypes = new ABAuctionData().setNotifierTypes(Arrays.asList(NotifierType.TAPJOY_NOTIFIER));
        ABAuctionData read = tuple(onlyTypes, new ABAuctionData());
        assertEquals(onlyTypes, read);
        assertFalse(read.isSetAuctionSegments());
    }

    @Test
    public void abAuctionDataSkipsUnknownFieldsAndDropsUnknownNotifierTypes() throws Exception {
        // 64 bytes is only the initial size; TMemoryBuffer grows as needed.
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        TBinaryProtocol out = new TBinaryProtocol(buffer);
        out.writeStructBegin(new TStruct("ABAuctionData"));
        // Field id 9 carrying a string is unknown to the struct and must be skipped whole, string
        // included.
        out.writeFieldBegin(new TField("extra", TType.STRING, (short) 9));
        out.writeString("ignored");
        out.writeFieldEnd();
        // Id 2 carries the notifier types as a list of i32 enum values.
        out.writeFieldBegin(new TField("notifierTypes", TType.LIST, (short) 2));
        out.writeListBegin(new TList(TType.I32, 3));
        out.writeI32(1);
        // 42 matches no notifier type, so the read list keeps only the other two values, in their
        // order.
        out.writeI32(42);
        out.writeI32(3);
        out.writeListEnd();
        out.writeFieldEnd();
        out.writeFieldStop();
        out.writeStructEnd();

        ABAuctionData read = new ABAuctionData();
        read.read(new TBinaryProtocol(buffer));
        assertEquals(Arrays.asList(NotifierType.APPLOVIN_NOTIFIER, NotifierType.END_NOTIFIER), read.notifierTypes);
        // The stop field ends reading with the segments field never seen, so it stays unset.
        assertFalse(read.isSetAuctionSegments());

        // The tuple scheme drops them the same way: bit 1 set, a list of two values.
        TMemoryBuffer tupleBuffer = new TMemoryBuffer(16);
        TTupleProtocol tupleOut = new TTupleProtocol(tupleBuffer);
        BitSet bits = new BitSet();
        bits.set(1);
        // Two fields give a two-bit mask; only bit 1, the notifier types, is set.
        tupleOut.writeBitSet(bits, 2);
        tupleOut.writeI32(2);
        tupleOut.writeI32(-1);
        // The list size, 2, then its two values: -1 matches no type and is dropped, leaving one
        // entry.
        tupleOut.writeI32(2);
        ABAuctionData tupleRead = new ABAuctionData();
        // Tuple reading has no field headers, so it relies on the mask and the fixed field order.
        tupleRead.read(new TTupleProtocol(tupleBuffer));
        assertEquals(Arrays.asList(NotifierType.TAPJOY_NOTIFIER), tupleRead.notifierTypes);
    }

    // HttpResponseData

    @Test
    public void httpResponseDataRoundTripsThroughEveryEncoding() throws Exception {
        // Status and body go through the constructor, while url and headers are set afterwards.
        HttpResponseData data = new HttpResponseData(201, "{\"ok\":true}").setUrl("https://example.test/bid");
        data.putToHeaders("Content-Type", "application/json");

        assertEquals(data, binary(data, new HttpResponseData()));
        assertEquals(data, tuple(data, new HttpResponseData()));
        HttpResponseData copy = serialized(data);
        assertEquals(data, copy);
        assertEquals(201, copy.getStatus());
        // Checks the copy's contents directly too, not only equality.
        assertEquals("application/json", copy.getHeaders().get("Content-Type"));
    }

    @Test
    public void httpResponseDataSkipsUnknownFieldsAndMistypedKnownOnes() throws Exception {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        TBinaryProtocol out = new TBinaryProtocol(buffer);
        out.writeStructBegin(new TStruct("HttpResponseData"));
        // Id 12 is unknown and is skipped as an i64.
        out.writeFieldBegin(new TField("future", TType.I64, (short) 12));
        out.writeI64(5L);
        out.writeFieldEnd();
        // url's id with the wrong type: an i32 where a string is expected is skipped, not
        // converted, so url stays unset.
        out.writeFieldBegin(new TField("url", TType.I32, (short) 2));
        out.writeI32(3);
        out.writeFieldEnd();
        out.writeFieldBegin(new TField("status", TType.I32, (short) 1));
        out.writeI32(404);
        out.writeFieldEnd();
        out.writeFieldBegin(new TField("body", TType.STRING, (short) 4));
        out.writeString("missing");
        out.writeFieldEnd();
        out.writeFieldStop();
        out.writeStructEnd();

        HttpResponseData read = new HttpResponseData();
        read.read(new TBinaryProtocol(buffer));
        // Only status and body survive, matching a struct built from those two values.
        assertEquals(new HttpResponseData(404, "missing"), read);
        assertFalse(read.isSetUrl());
    }

    private static <T extends TBase<?, ?>> T binary(T written, T read) throws TException {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        // Writing and reading share one buffer, so the read consumes exactly what the write
        // produced.
        written.write(new TBinaryProtocol(buffer));
        read.read(new TBinaryProtocol(buffer));
        return read;
    }

    private static <T extends TBase<?, ?>> T tuple(T written, T read) throws TException {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        written.write(new TTupleProtocol(buffer));
        read.read(new TTupleProtocol(buffer));
        return read;
    }

    @SuppressWarnings("unchecked")
    private static <T> T serialized(T written) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the output stream before reading flushes its buffered bytes into the array.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(written);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }
}
