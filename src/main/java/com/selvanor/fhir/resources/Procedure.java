/*
 * Extends the DSTU3 Procedure resource with three locally defined extension elements: an age at
 * performance, a date format code and a performed date. HAPI FHIR's annotation-driven parser maps
 * each of them to and from an extension through its @Child and @Extension annotations. The
 * performed date is held as a general Type so it can carry a dateTime, a Period or a string. The
 * has* methods test which of these it holds, and the typed getters cast to it, so callers check
 * with the has* method before calling the matching getter.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import org.hl7.fhir.dstu3.model.Age;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.Period;
import org.hl7.fhir.dstu3.model.StringType;
import org.hl7.fhir.dstu3.model.Type;
import org.hl7.fhir.exceptions.FHIRException;

/**
 * Procedure with additional extensions.
 *
 */
@ResourceDef(profile = "http://selvanor.com/fhir/resources/Procedure")
public class Procedure extends org.hl7.fhir.dstu3.model.Procedure {

	/**
	 * Optional (0..1) age of the subject; order 1 places it first among the children this class
	 * adds, ahead of dateFormat (2) and performedDate (3).
	 */
	@Child(name = "perfomedAtAge", order = 1, min = 0, max = 1, modifier = false, type = {
			org.hl7.fhir.dstu3.model.Age.class })
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/procedure-perfomedAtAge", definedLocally = true, isModifier = false)
	@Description(shortDefinition = "Subject Age when Procedure was performed.", formalDefinition = "Subject Age when Procedure was performed.")
	private Age perfomedAtAge;

	@Child(name = "dateFormat", order = 2, min = 0, max = 1, modifier = false, type = {
			org.hl7.fhir.dstu3.model.CodeableConcept.class })
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/procedure-dateFormat", definedLocally = true, isModifier = false)
	@Description(shortDefinition = "Date format.", formalDefinition = "Date Format.")
	private CodeableConcept dateFormat;

	/**
	 * Choice-typed: the annotation admits DateTimeType, Period or StringType, so the field is
	 * declared as their common supertype Type; summary = true marks it for inclusion in summary
	 * views.
	 */
	@Child(name = "performedDate", order = 3, min = 0, max = 1, modifier = false, summary = true, type = {
			DateTimeType.class, Period.class, StringType.class })
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/procedure-performedDate", definedLocally = true, isModifier = false)
	@Description(shortDefinition = "Date/Period the procedure was performed", formalDefinition = "The date(time)/period over which the procedure was performed. Allows a period to support complex procedures that span more than one date, and also allows for the length of the procedure to be captured.")
	private Type performedDate;

	public Type getPerformedDate() {
		return this.performedDate;
	}

	/**
	 * No check is made here, so the has* and typed get* pairs below are how callers find out which
	 * of the allowed types was stored.
	 */
	public void setPerformedDate(Type value) {
		this.performedDate = value;
	}

	/**
	 * instanceof is false for null, so this returns false both when no date is set and when a
	 * Period or StringType is stored.
	 */
	public boolean hasPerformedDateTimeType() {
		return this.performedDate instanceof DateTimeType;
	}

	/**
	 * Casts the stored value to DateTimeType; if another type such as a Period is stored, throws
	 * FHIRException naming the class actually found, so pair it with hasPerformedDateTimeType.
	 */
	public DateTimeType getPerformedDateTimeType() throws FHIRException {
		if (!(this.performedDate instanceof DateTimeType))
			throw new FHIRException("Type mismatch: the type DateTimeType was expected, but "
					+ this.performedDate.getClass().getName() + " was encountered");
		return (DateTimeType) this.performedDate;
	}

	/**
	 * Same pattern as getPerformedDateTimeType: a stored DateTimeType or Period makes this throw
	 * FHIRException instead of returning.
	 */
	public StringType getPerformedDateStringType() throws FHIRException {
		if (!(this.performedDate instanceof StringType))
			throw new FHIRException("Type mismatch: the type StringType was expected, but "
					+ this.performedDate.getClass().getName() + " was encountered");
		return (StringType) this.performedDate;
	}

	public boolean hasPerformedDateStringType() {
		return this.performedDate instanceof StringType;
	}

	/**
	 * Search parameter constant for type
	 */
	public static final String SP_PROCEDURE_TYPE = "type";

	/**
	 * @return the age
	 */
	public Age getPerfomedAtAge() {
		return perfomedAtAge;
	}

	/**
	 * @param perfomedAtAge the age to set
	 */
	public void setPerfomedAtAge(Age perfomedAtAge) {
		this.perfomedAtAge = perfomedAtAge;
	}

	/**
	 * @return the dateFormat
	 */
	public CodeableConcept getDateFormat() {
		return dateFormat;
	}

	/**
	 * @param dateFormat the dateFormat to set
	 */
	public void setDateFormat(CodeableConcept dateFormat) {
		this.dateFormat = dateFormat;
	}

}
