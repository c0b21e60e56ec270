/*
 * Extends the standard DSTU3 Communication with four extensions for a reminder: a due date, a
 * completion time, a status coding and a priority coding, all under one extension URL with a
 * distinct fragment each. It also declares two search parameter names. Each extension field is a
 * plain nullable value read and written through its getter and setter, with no defaults or
 * validation.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.Reference;

@ResourceDef(profile="http://selvanor.com/fhir/resources/Communication")
@SuppressWarnings("serial")
public class Communication extends org.hl7.fhir.dstu3.model.Communication {
	
	// Search Parameters 
	@SearchParamDefinition(name="approver", path="", description="Potential Approver")
	public static final String SP_APPROVER = "approver";
	
	/**
	 * The note-type search is declared against the note element of Communication.
	 */
	@SearchParamDefinition(name="note-type", path="Communication.note", description="Note Type")
	public static final String SP_NOTE_TYPE = "note-type";
	
	// Extensions

	/**
	 * Due date of this reminder
	 */
	@Child(name = "dueDate", type=Reference.class, order=1)	
    @Description(shortDefinition="Due date"
    )
	@Extension(
		url      = "http://selvanor.com/fhir/StructureDefinition/reminder#dueDate",
		definedLocally = true,
		isModifier      = false)
	protected DateTimeType dueDate;	
	/**
	 * Date and time of completed on
	 */
	@Child(name = "completedOn", type=Reference.class, order=2)	
    @Description(shortDefinition="Completed on"
    )
	@Extension(
		url      = "http://selvanor.com/fhir/StructureDefinition/reminder#completedOn",
		definedLocally = true,
		isModifier      = false)
	protected DateTimeType completedOn;	
	
	/**
	 * Status is a single Coding with its system, kept apart from the core status element of
	 * Communication.
	 */
	@Child(name = "ariaStatus", type=Reference.class, order=3)	
    @Description(shortDefinition="Status of the reminder in ARIA MO"
    )
	@Extension(
		url      = "http://selvanor.com/fhir/StructureDefinition/reminder#ariaStatus",
		definedLocally = true,
		isModifier      = false)
	protected Coding ariaStatus;	

	/**
	 * Stored as a Coding, so a priority carries a code and its system rather than a number.
	 */
	@Child(name = "priority", type=Reference.class, order=4)	
    @Description(shortDefinition="Priority of the reminder in ARIA MO"
    )
	@Extension(
		url      = "http://selvanor.com/fhir/StructureDefinition/reminder#priority",
		definedLocally = true,
		isModifier      = false)
	protected Coding priority;	

	/**
	 * Due date and completion time are independent: nothing requires completedOn to be set or to
	 * fall after dueDate.
	 */
	public DateTimeType getDueDate() {
		return dueDate;
	}

	public void setDueDate(DateTimeType dueDate) {
		this.dueDate = dueDate;
	}

	public DateTimeType getCompletedOn() {
		return completedOn;
	}

	public void setCompletedOn(DateTimeType completedOn) {
		this.completedOn = completedOn;
	}

	public Coding getAriaStatus() {
		return ariaStatus;
	}

	public void setAriaStatus(Coding ariaStatus) {
		this.ariaStatus = ariaStatus;
	}

	public Coding getPriority() {
		return priority;
	}

	public void setPriority(Coding priority) {
		this.priority = priority;
	}
}
