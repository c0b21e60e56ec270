/*
 * Extends the DSTU3 Account with three extensions: a required department reference, an oncologist
 * reference and an in-patient flag. Its profile is built from Stu3ContextHelper.ProfileBase, so
 * that helper's scan makes this class the default type for resources that claim the profile.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import com.selvanor.fhir.common.Stu3ContextHelper;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.Reference;

@ResourceDef(profile = Stu3ContextHelper.ProfileBase + "Account")
public class Account extends org.hl7.fhir.dstu3.model.Account {

    /**
     * min = 1 makes the department extension mandatory, and summary=true keeps it in summary-mode
     * encoding.
     */
    @Child(name = "department" , type = {Department.class}, order = 100, min = 1, summary=true)
    @Description(shortDefinition="Department with which the Account is associated")
    @Extension(url="http://selvanor.com/fhir/StructureDefinition/activityDefinition-department",
            definedLocally=true, isModifier=false)
    private Reference department;

    /**
     * No min is given, so unlike department this reference may be absent.
     */
    @Child(name = "oncologist", type = {Practitioner.class}, order = 101, summary=true)
    @Description(shortDefinition="Practitioner with which the Account is associated")
    @Extension(url="http://selvanor.com/fhir/StructureDefinition/activityDefinition-oncologist",
            definedLocally=true, isModifier=false)
    private Reference oncologist;

    @Child(name = "inPatient", type = {BooleanType.class}, order = 102, summary=true)
    @Description(shortDefinition="Patient Status for Account")
    @Extension(url="http://selvanor.com/fhir/StructureDefinition/activityDefinition-inPatient",
            definedLocally=true, isModifier=false)
    private BooleanType inPatient;


    /** Department with which the Account is associated */
    public Reference getDepartment() {
        // Returns the stored field as it is, so the result is null until a setter or the parser
        // assigns it.
        return department;
    }

    /** Department with which the Account is associated */
    public void setDepartment(Reference value) {
        this.department = value;
    }

    /** Practitioner with which the Account is associated */
    public Reference getOncologist() {
        return oncologist;
    }

    /** Practitioner with which the Account is associated */
    public void setOncologist(Reference value) {
        this.oncologist = value;
    }

    /** inPatient value for the Account */
    public BooleanType getInPatient() {
        return inPatient;
    }

    /** inPatient for the Account */
    public void setInPatient(BooleanType value) {
        this.inPatient = value;
    }
}
