/*
 * Extends DSTU3 DocumentReference with extension elements for a document's workflow data: its id,
 * originator, supervisor, approval and signature details, template, date of service, a signing
 * flag, account, storage location and source. Every element is a private field that HAPI reads and
 * writes by reflection through its @Child and @Extension annotations. The order values fix the
 * sequence in which these extensions are written. The accessors do no validation or copying: a
 * getter returns null when the element is absent, and a setter stores the caller's object itself.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.DocumentReference;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;

@ResourceDef(profile = "http://selvanor.com/fhir/resources/Document")
public class Document extends DocumentReference {
	
	/**
	 * order 1 through 12 give the position of each extension among this class's children when the
	 * resource is written. New elements should take the next free number.
	 */
	@Child(name = "documentId", type = { StringType.class }, order = 1)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-documentId", isModifier = false, definedLocally = true)
	private StringType documentId;
	
	@Child(name = "originator", type = { StringType.class }, order = 2)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-originator", isModifier = false, definedLocally = true)
	private Reference originator;
	
	@Child(name = "supervisor", type = { StringType.class }, order = 3)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-supervisor", isModifier = false, definedLocally = true)
	private Reference supervisor;
	
	@Child(name = "approvalDate", type = { StringType.class }, order = 4)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-approvalDate", isModifier = false, definedLocally = true)
	private DateTimeType approvalDate;
	
	@Child(name = "signer", type = { StringType.class }, order = 5)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-signer", isModifier = false, definedLocally = true)
	private Reference signer;
	
	@Child(name = "signatureDate", type = { StringType.class }, order = 6)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-signatureDate", isModifier = false, definedLocally = true)
	private DateTimeType signatureDate;
	
	@Child(name = "templateName", type = { StringType.class }, order = 7)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-templateName", isModifier = false, definedLocally = true)
	private StringType templateName;
	
	/**
	 * A DateTimeType keeps its own precision and time zone, so a date-only value stays date-only
	 * when it is written back out.
	 */
	@Child(name = "dateOfService", type = { DateTimeType.class }, order = 8)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-dateOfService", isModifier = false, definedLocally = true)
	private DateTimeType dateOfService;
	
	/**
	 * Kept as a wrapper and not a primitive boolean, so "not set" (null) stays distinct from an
	 * explicit false.
	 */
	@Child(name = "doSign", type = { BooleanType.class }, order = 9)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/doSign", isModifier = false, definedLocally = true)
	private BooleanType doSign;
	
	@Child(name = "account", type = { Reference.class }, order = 10)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-account", isModifier = false, definedLocally = true)
	private Reference account;
	
	@Child(name = "documentLocation", type = { StringType.class }, order = 11)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-documentLocation", isModifier = false, definedLocally = true)
	private StringType documentLocation;
	
	@Child(name = "documentSource", type = { BooleanType.class }, order = 12)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/documentreference-documentSource", isModifier = false, definedLocally = true)
	private CodeableConcept documentSource;

	/**
	 * Returns the live wrapper. Changing its value changes this resource, so copy it first if the
	 * original must be kept.
	 */
	public StringType getDocumentId() {
		return documentId;
	}

	public void setDocumentId(StringType documentId) {
		this.documentId = documentId;
	}

	public Reference getOriginator() {
		return originator;
	}

	/**
	 * Null is accepted and removes the element. No check is made on what the Reference points at.
	 */
	public void setOriginator(Reference originator) {
		this.originator = originator;
	}

	public Reference getSupervisor() {
		return supervisor;
	}

	public void setSupervisor(Reference supervisor) {
		this.supervisor = supervisor;
	}

	public DateTimeType getApprovalDate() {
		return approvalDate;
	}

	public void setApprovalDate(DateTimeType approvalDate) {
		this.approvalDate = approvalDate;
	}

	public Reference getSigner() {
		return signer;
	}

	public void setSigner(Reference signer) {
		this.signer = signer;
	}

	public DateTimeType getSignatureDate() {
		return signatureDate;
	}

	public void setSignatureDate(DateTimeType signatureDate) {
		this.signatureDate = signatureDate;
	}

	public StringType getTemplateName() {
		return templateName;
	}

	public void setTemplateName(StringType templateName) {
		this.templateName = templateName;
	}

	public DateTimeType getDateOfService() {
		return dateOfService;
	}

	public void setDateOfService(DateTimeType dateOfService) {
		this.dateOfService = dateOfService;
	}

	public BooleanType getDoSign() {
		return doSign;
	}

	public void setDoSign(BooleanType doSign) {
		this.doSign = doSign;
	}

	public Reference getAccount() {
		return account;
	}

	public void setAccount(Reference account) {
		this.account = account;
	}

	public StringType getDocumentLocation() {
		return documentLocation;
	}

	public void setDocumentLocation(StringType documentLocation) {
		this.documentLocation = documentLocation;
	}

	/**
	 * Null when no source was set. Read the coding from the returned concept, not a plain string.
	 */
	public CodeableConcept getDocumentSource() {
		return documentSource;
	}

	public void setDocumentSource(CodeableConcept documentSource) {
		this.documentSource = documentSource;
	}

}
