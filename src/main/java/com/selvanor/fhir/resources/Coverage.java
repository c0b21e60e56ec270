/*
 * Extends the library's STU3 Coverage resource with four locally defined extension elements: a
 * primary flag, a payor timestamp, a payment percentage and a verification date. Each is exposed
 * through plain getters and setters. HAPI's annotation scanning maps each @Child/@Extension field
 * to its extension URL when the resource is parsed or encoded. A declared search parameter indexes
 * policyholder references and gives membership in the Patient and RelatedPerson compartments.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Compartment;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import org.hl7.fhir.dstu3.model.Base64BinaryType;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.RelatedPerson;
import org.hl7.fhir.dstu3.model.StringType;

/**
 * The explicit name keeps the resource type Coverage, while the profile marks this as the custom
 * variant with the extra fields.
 */
@ResourceDef(name="Coverage", profile="http://vendor.example/fhir/resources/Coverage")
public class Coverage extends org.hl7.fhir.dstu3.model.Coverage{

    /**
     * Search parameter constant for {@link #SP_POLICY_HOLDER_LIST}.
     * The {@link SearchParamDefinition#path() path} of the SearchParamDefinition is {@code Coverage.policyHolderList} with a description of {@code References to the policyholder}
     */
    @SearchParamDefinition(name = "policy-holder-list", path = "Coverage.policyHolderList", description = "References to the policyholder", type = "reference", providesMembershipIn = {
            @Compartment(name = "Patient" ),  @Compartment(name = "RelatedPerson") }, target = { Organization.class, org.hl7.fhir.dstu3.model.Patient.class, RelatedPerson.class } )
    public static final String SP_POLICY_HOLDER_LIST = "policy-holder-list";

    /**
     * isModifier = true makes this a modifier extension, written under modifierExtension, which
     * FHIR readers must not silently ignore. The value is an integer, not a boolean.
     */
    @Child(name="primaryFlag", type={IntegerType.class}, order=1)
    @Extension(url="http://vendor.example/fhir/StructureDefinition/Coverage-primaryFlag", definedLocally = true, isModifier = true)
    private IntegerType primaryFlag;

    /**
     * min = 1 declares the element required in the model, but the setter still accepts null. The
     * bytes are carried as base64 text when encoded.
     */
    @Child(name="patientPayorTimeStamp", type={Base64BinaryType.class}, order=2, min = 1)
    @Extension(url="http://vendor.example/fhir/StructureDefinition/patient-patientPayorTimeStamp", definedLocally = true, isModifier = false)
    @Description(shortDefinition="Patient Timestamp.", formalDefinition="Patient Timestamp." )
    private org.hl7.fhir.dstu3.model.Base64BinaryType patientPayorTimeStamp;

    /**
     * Kept as free text; nothing here parses the percentage or checks that it falls in a valid
     * range.
     */
    @Child(name="percentageOfPayment", type={StringType.class}, order=3)
    @Extension(url="http://vendor.example/fhir/StructureDefinition/coverage-percentageOfPayment", definedLocally = true, isModifier = false)
    @Description(shortDefinition="Percentage of payment.", formalDefinition="Percentage of payment." )
    private StringType percentageOfPayment;

    /**
     * A DateTimeType keeps whatever precision the value was given, from year only up to a full
     * timestamp.
     */
    @Child(name="verificationDate", type={DateTimeType.class}, order=4)
    @Extension(url="http://vendor.example/fhir/StructureDefinition/coverage-verificationDate", definedLocally = true, isModifier = false)
    @Description(shortDefinition="Verification date.", formalDefinition="Verification date." )
    private org.hl7.fhir.dstu3.model.DateTimeType verificationDate;

    /**
     * Returns null when the extension is absent. No default value is supplied.
     */
    public IntegerType getPrimaryFlag() {
        return primaryFlag;
    }

    public void setPrimaryFlag(IntegerType primaryFlag) {
        this.primaryFlag = primaryFlag;
    }

    public org.hl7.fhir.dstu3.model.Base64BinaryType getPatientPayorTimeStamp() {
        return patientPayorTimeStamp;
    }

    public void setPatientPayorTimeStamp(org.hl7.fhir.dstu3.model.Base64BinaryType patientPayorTimeStamp) {
        this.patientPayorTimeStamp = patientPayorTimeStamp;
    }

    public StringType getPercentageOfPayment() {
        return percentageOfPayment;
    }

    public void setPercentageOfPayment(StringType percentageOfPayment) {
        this.percentageOfPayment = percentageOfPayment;
    }

    public org.hl7.fhir.dstu3.model.DateTimeType getVerificationDate() {
        return verificationDate;
    }

    public void setVerificationDate(org.hl7.fhir.dstu3.model.DateTimeType verificationDate) {
        this.verificationDate = verificationDate;
    }
}
