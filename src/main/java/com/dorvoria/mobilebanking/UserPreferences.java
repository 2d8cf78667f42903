package com.dorvoria.mobilebanking;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int AUTH_TOKEN_REMITTANCE_FIELD_NUMBER = 1;
   private static final UserPreferences DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   private String authTokenRemittance_;

   static {
      UserPreferences instance = new UserPreferences();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UserPreferences.class, instance);
   }

   private UserPreferences() {
      this.authTokenRemittance_ = "";
   }

   private void clearAuthTokenRemittance() {
      this.authTokenRemittance_ = getDefaultInstance().getAuthTokenRemittance();
   }

   public static UserPreferences getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserPreferences.Builder newBuilder() {
      return (UserPreferences.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UserPreferences.Builder newBuilder(UserPreferences prototype) {
      return (UserPreferences.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static UserPreferences parseDelimitedFrom(InputStream input) throws IOException {
      return (UserPreferences)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static UserPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (UserPreferences)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UserPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (UserPreferences)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UserPreferences)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserPreferences parseFrom(CodedInputStream input) throws IOException {
      return (UserPreferences)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (UserPreferences)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UserPreferences parseFrom(InputStream input) throws IOException {
      return (UserPreferences)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (UserPreferences)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UserPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (UserPreferences)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UserPreferences)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (UserPreferences)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UserPreferences)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAuthTokenRemittance(String value) {
      value.getClass();
      this.authTokenRemittance_ = value;
   }

   private void setAuthTokenRemittanceBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.authTokenRemittance_ = value.toStringUtf8();
   }

   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new UserPreferences();
      case NEW_BUILDER:
         return new UserPreferences.Builder();
      case BUILD_MESSAGE_INFO: {
         Object[] objects = new Object[]{"authTokenRemittance_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized (UserPreferences.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

   public String getAuthTokenRemittance() {
      return this.authTokenRemittance_;
   }

   public ByteString getAuthTokenRemittanceBytes() {
      return ByteString.copyFromUtf8(this.authTokenRemittance_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
      private Builder() {
         super(UserPreferences.DEFAULT_INSTANCE);
      }

      public UserPreferences.Builder setAuthTokenRemittance(String value) {
         this.copyOnWrite();
         ((UserPreferences)this.instance).setAuthTokenRemittance(value);
         return this;
      }
   }
}
