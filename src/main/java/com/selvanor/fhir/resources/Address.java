/*
 * Extends the DSTU3 Address datatype with contact extensions: two telephones, fax, pager, email, a
 * primary flag and county. Each one is a private field whose @Extension url names the extension
 * and whose @Child order fixes its position. Plain getters and setters expose the fields. The
 * class is a @DatatypeDef and not a @ResourceDef, so it is not picked up by Stu3ContextHelper's
 * scan or by its explicit registration list.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.DatatypeDef;
import ca.uhn.fhir.model.api.annotation.Extension;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.StringType;

@DatatypeDef(name = "Address")
public class Address extends org.hl7.fhir.dstu3.model.Address {

    public static final String EXTENSION_TELEPHONE1 = "http://selvanor.com/fhir/StructureDefinition/address-telephone1";
    public static final String EXTENSION_TELEPHONE2 = "http://selvanor.com/fhir/StructureDefinition/address-telephone2";
    public static final String EXTENSION_FAX = "http://selvanor.com/fhir/StructureDefinition/address-fax";
    public static final String EXTENSION_PAGER = "http://selvanor.com/fhir/StructureDefinition/address-pager";
    public static final String EXTENSION_EMAIL = "http://selvanor.com/fhir/StructureDefinition/address-email";
    public static final String EXTENSION_PRIMARY = "http://selvanor.com/fhir/StructureDefinition/address-primary";
    public static final String EXTENSION_COUNTY = "http://selvanor.com/fhir/StructureDefinition/address-county";

    @Child(name = "telephone1", type = {StringType.class}, order = 1)
    @Extension( url = "http://selvanor.com/fhir/StructureDefinition/address-telephone1", definedLocally = true, isModifier = false)
    private StringType telephone1;

    @Child(name = "telephone2", type = {StringType.class}, order = 2)
    @Extension( url = "http://selvanor.com/fhir/StructureDefinition/address-telephone2", definedLocally = true, isModifier = false)
    private StringType telephone2;

    @Child(name = "fax", type = {StringType.class}, order = 3)
    @Extension( url = "http://selvanor.com/fhir/StructureDefinition/address-fax", definedLocally = true, isModifier = false)
    private StringType fax;

    @Child(name = "pager", type = {StringType.class}, order = 4)
    @Extension( url = "http://selvanor.com/fhir/StructureDefinition/address-pager", definedLocally = true, isModifier = false)
    private StringType pager;

    @Child(name = "email", type = {StringType.class}, order = 5, min = 0, max = 1)
    @Extension( url = "http://selvanor.com/fhir/StructureDefinition/address-email", definedLocally = true, isModifier = false)
    private StringType email;

    @Child(name = "primary", type = {StringType.class}, order = 6)
    @Extension( url = "http://selvanor.com/fhir/StructureDefinition/address-primary", definedLocally = true, isModifier = false)
    private BooleanType primary;

    @Child(name = "county", type = {StringType.class}, order = 7)
    @Extension( url = "http://selvanor.com/fhir/StructureDefinition/address-county", definedLocally = true, isModifier = false)
    private StringType county;

    /**
     * Getters return the field directly, so each result is null until its setter runs or the
     * parser fills it, and callers must check for null before reading the value.
     */
    public StringType getTelephone1() {
        return telephone1;
    }

    public void setTelephone1(StringType value) {
        this.telephone1 = value;
    }

    public StringType getTelephone2() {
        return telephone2;
    }

    public void setTelephone2(StringType value) {
        this.telephone2 = value;
    }

    public StringType getFax() {
        return fax;
    }

    public void setFax(StringType value) {
        this.fax = value;
    }

    public StringType getPager() {
        return pager;
    }

    public void setPager(StringType value) {
        this.pager = value;
    }

    public StringType getEmail() {
        return email;
    }

    public void setEmail(StringType value) {
        this.email = value;
    }

    public BooleanType getPrimary() {
        return primary;
    }

    public void setPrimary(BooleanType value) {
        this.primary = value;
    }

    public StringType getCounty() {
        return county;
    }

    /**
     * Setters replace the field outright, null included, and return nothing, so calls cannot be
     * chained.
     */
    public void setCounty(StringType value) {
        this.county = value;
    }
}
