// Stand-in for the AdCOM outer class of an ad SDK's relocated protobuf: a descriptor holding a few AdCOM enum lists (stand-in content).
package com.explorestack.protobuf.adcom;

import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;

public final class AdcomProto {
    private static final Descriptors.FileDescriptor descriptor;

    static {
        FileDescriptorProto file = FileDescriptorProto.newBuilder()
                .setName("adcom.proto")
                .setPackage("com.iabtechlab.adcom.v1.enums")
                .addEnumType(enumType("AuctionType", "FIRST_PRICE", "SECOND_PRICE_PLUS", "FIXED_PRICE"))
                .addEnumType(enumType("DeviceType", "MOBILE", "PERSONAL_COMPUTER", "CONNECTED_TV", "PHONE", "TABLET"))
                .addEnumType(enumType("ConnectionType", "ETHERNET", "WIFI", "CELLULAR_UNKNOWN"))
                .build();
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** An enum whose values are numbered from 1 in the order given, as AdCOM's lists are. */
    private static EnumDescriptorProto enumType(String name, String... values) {
        EnumDescriptorProto.Builder type = EnumDescriptorProto.newBuilder().setName(name);
        for (int i = 0; i < values.length; i++) {
            type.addValue(EnumValueDescriptorProto.newBuilder().setName(values[i]).setNumber(i + 1));
        }
        return type.build();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
